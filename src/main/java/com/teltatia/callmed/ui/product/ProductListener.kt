/*
 * Callbacks for a product card tap and its add-to-cart action.
 */
package com.teltatia.callmed.ui.product

interface ProductListener {
    fun onCardClicked(itemId: Int)
    fun  onAddToCartClicked(itemId: Int, moq : Int,markPrice : Float)
}
