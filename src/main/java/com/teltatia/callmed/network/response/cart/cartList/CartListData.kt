/*
 * Holds one item in a cart list as Gson reads it, with each property filled from the snake_case
 * JSON key named in its SerializedName annotation.
 */
package com.teltatia.callmed.network.response.cart.cartList

import com.google.gson.annotations.SerializedName

/**
 * orderQuantity is the only var, so it can be changed in place after parsing; it and totalAmount
 * come as strings, while the other money values are Double and image, sellingPrice and
 * minQuantityUnit may be null.
 */
data class CartListData(
    @SerializedName("bonus_quantity")
    val bonusQuantity: Int,
    @SerializedName("cart_id")
    val cartId: Int,
    @SerializedName("discount_amount")
    val discountAmount: Double,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("selling_price")
    val sellingPrice: Double?,
    @SerializedName("min_quantity_unit")
    val minQuantityUnit: String?,
    @SerializedName("order_quantity")
    var orderQuantity: String,
    @SerializedName("pay_amount")
    val payAmount: Double,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("total_quantity")
    val totalQuantity: Int
)
