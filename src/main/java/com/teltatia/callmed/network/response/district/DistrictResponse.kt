/*
 * Gson envelope that wraps a district list with the server's error flag, message and status code.
 */
package com.teltatia.callmed.network.response.district

import com.google.gson.annotations.SerializedName

data class DistrictResponse(
    val data: List<DistrictData>,
    val error: Boolean,
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int
)
