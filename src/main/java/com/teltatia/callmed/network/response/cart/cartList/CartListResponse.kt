/*
 * Carries a whole cart-list reply as Gson reads it: a list of CartListData items, cart-level
 * totals, discount and VAT, plus status fields.
 */
package com.teltatia.callmed.network.response.cart.cartList

import com.google.gson.annotations.SerializedName

/**
 * data is the only nullable property, so readers must allow for a missing item list; the totals
 * are separate values in the reply.
 */
data class CartListResponse(
    @SerializedName("after_discount_amount")
    val afterDiscountAmount: Double,
    @SerializedName("cart_id")
    val cartId: Int,
    @SerializedName("data")
    val data: List<CartListData>?,
    @SerializedName("discount_amount")
    val discountAmount: Double,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("sum_total")
    val sumTotal: Double,
    @SerializedName("total_pay_amount")
    val totalPayAmount: Double,
    @SerializedName("vat")
    val vat: Double
)
