/*
 * Holds the retailer login reply that Gson builds from JSON, with each SerializedName annotation
 * mapping a snake_case key such as "access_token" onto its camelCase Kotlin property.
 */
package com.teltatia.callmed.network.response.login

import com.google.gson.annotations.SerializedName

data class RetailerLoginResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("data")
    val `data`: RetailerLoginData,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int
)
