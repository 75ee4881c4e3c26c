/*
 * Holds a retailer's account record as Gson parses it from a login response, each snake_case JSON
 * key mapped onto a Kotlin property through its SerializedName annotation.
 */
package com.teltatia.callmed.network.response.login

import com.google.gson.annotations.SerializedName

/**
 * All nine properties are non-null and read-only, and as a data class it gets equals, hashCode,
 * copy and toString built from them.
 */
data class RetailerLoginData(
    @SerializedName("address")
    val address: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("firm_name")
    val firmName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_docs_verified")
    val isDocsVerified: Boolean,
    @SerializedName("otp_verified")
    val otpVerified: Boolean,
    @SerializedName("primary_contact")
    val primaryContact: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("username")
    val username: String
)
