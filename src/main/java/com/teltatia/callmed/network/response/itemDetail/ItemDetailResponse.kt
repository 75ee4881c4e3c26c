/*
 * Wraps the item-detail reply as a nullable list of ItemDetailData plus message, status text and
 * numeric status code, each bound by key.
 */
package com.teltatia.callmed.network.response.itemDetail

import com.google.gson.annotations.SerializedName

data class ItemDetailResponse(
    @SerializedName("data")
    val data: List<ItemDetailData>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int
)
