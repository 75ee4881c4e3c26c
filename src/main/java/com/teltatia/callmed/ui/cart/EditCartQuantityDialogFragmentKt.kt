@file:JvmName("EditCartQuantityDialogFragmentKt")

package com.teltatia.callmed.ui.cart

const val CART_ID = "CART_ID"

const val CART_QUANTITY = "CART_QUANTITY"

const val RECALCULATE_PRICE = "RECALCULATE_PRICE"
