/*
 * Wraps a province list with an error flag, a message and the status code read from status_code.
 */
package com.teltatia.callmed.network.response.province

import com.google.gson.annotations.SerializedName

data class ProvinceResponse(
    val data: List<ProvinceData>,
    val error: Boolean,
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int
)
