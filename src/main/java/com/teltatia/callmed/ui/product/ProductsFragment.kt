package com.teltatia.callmed.ui.product

const val GRID_LAYOUT_TYPE = "grid"
const val LIST_LAYOUT_TYPE = "list"
const val IMAGE_PATH = "uploads/item/"
const val STOP_COUNTING = "STOP_COUNTING"
