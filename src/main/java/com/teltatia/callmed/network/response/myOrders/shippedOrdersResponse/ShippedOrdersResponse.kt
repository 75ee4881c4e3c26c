/*
 * Maps the shipped-orders reply from Gson, holding the message and status fields plus the
 * order_history list of ShippedOrderHistory entries.
 */
package com.teltatia.callmed.network.response.myOrders.shippedOrdersResponse

import com.google.gson.annotations.SerializedName

data class ShippedOrdersResponse(
    val message: String,
    @SerializedName("order_history")
    val orderHistory: List<ShippedOrderHistory>,
    @SerializedName("order_status")
    val orderStatus: String,
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int
)
