/*
 * Describes one order in the order history response, as read by Gson, with its items nested as a
 * list of MyOrderHistoryData.
 */
package com.teltatia.callmed.network.response.myOrders.history

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, including the item list, so an order may arrive with no items. Status
 * is kept as a raw Int with no mapping here. totalDiscount is an Int, whereas each item's discount
 * is a Double.
 */
data class MyOrderHistoryInfo(
    @SerializedName("additional_info")
    val additionalInfo: String?,
    @SerializedName("cart_id")
    val cartId: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("item")
    val item: List<MyOrderHistoryData>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("pay_type")
    val payType: String?,
    @SerializedName("place_order")
    val placeOrder: String?,
    @SerializedName("retailer_id")
    val retailerId: Int?,
    @SerializedName("shipping_address")
    val shippingAddress: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("total_discount")
    val totalDiscount: Int?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("vat")
    val vat: Double?
)
