/*
 * Describes one cart line item returned after an add-to-cart call. Gson fills these properties
 * from snake_case JSON keys through the SerializedName annotations.
 */
package com.teltatia.callmed.network.response.cart.add

import com.google.gson.annotations.SerializedName

data class AddToCartData(
    @SerializedName("cart_id") val cartId: Int,
    @SerializedName("created_at") val createdAt: String,
    val id: Int,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("price_before_discount") val priceBeforeDiscount: Double,
    val quantity: Int,
    @SerializedName("quantity_before_bonus") val quantityBeforeBonus: String,
    @SerializedName("quantity_before_lot_bonus") val quantityBeforeLotBonus: String,
    @SerializedName("retailer_id") val retailerId: Int,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("updated_at") val updatedAt: String
)
