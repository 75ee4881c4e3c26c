@file:JvmName("AddToCartDialogFragmentKt")

package com.teltatia.callmed.ui.product

const val ITEM_ID = "ITEM_ID"
const val ITEM_MARK_PRICE = "ITEM_MARK_PRICE"
const val ITEM_MOQ = "ITEM_MOQ"
const val RE_COUNT_CART = "RE_COUNT_CART"
