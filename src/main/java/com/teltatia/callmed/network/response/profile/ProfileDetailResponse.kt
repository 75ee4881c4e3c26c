/*
 * Wraps a ProfileDetailData payload with the server's message, status text and numeric
 * status_code.
 */
package com.teltatia.callmed.network.response.profile

import com.google.gson.annotations.SerializedName

data class ProfileDetailResponse(
    val data: ProfileDetailData,
    val message: String,
    val status: String,
    @SerializedName("status_code") val statusCode: Int
)
