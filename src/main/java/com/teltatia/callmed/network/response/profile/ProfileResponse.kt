/*
 * Wraps a ProfileData payload with the message, status text and numeric status_code.
 */
package com.teltatia.callmed.network.response.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    val data: ProfileData,
    val message: String,
    val status: String,
    @SerializedName("status_code") val statusCode: Int
)
