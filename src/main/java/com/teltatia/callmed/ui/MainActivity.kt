package com.teltatia.callmed.ui

const val SLIDER_IMAGE = "SLIDER_IMAGE"
