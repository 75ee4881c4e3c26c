/*
 * Holds a parsed JSON reply, with Gson matching each property to its SerializedName key, including
 * the order_history array read into a list.
 */
package com.teltatia.callmed.network.response.myOrders.history

import com.google.gson.annotations.SerializedName

/**
 * Only orderHistory is declared nullable, so callers must handle a null list when order_history is
 * missing or null.
 */
data class MyOrderHistoryResponse(

    @SerializedName("message")val message : String,
    @SerializedName("order_history") val orderHistory: List<MyOrderHistoryInfo>?,
    @SerializedName("order_status") val orderStatus: String,
    @SerializedName("status") val status : String,
    @SerializedName("status_code") val statusCode : Int
)
