/*
 * Holds an order history reply that Gson reads from JSON, filling statusCode from the status_code
 * key.
 */
package com.teltatia.callmed.network.response.order

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
    val `data`: List<OrderHistoryData>,
    val message: String,
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int
)
