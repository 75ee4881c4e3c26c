/*
 * Carries a detailed user profile decoded by Gson, with each snake_case JSON key bound to a
 * camelCase property through SerializedName.
 */
package com.teltatia.callmed.network.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Only panNo and regNo are declared nullable, so callers must handle their absence; the
 * registration_no key is read into the property regNo.
 */
data class ProfileDetailData(
    val address: String,
    @SerializedName("citizenship_back") val citizenshipBack: String,
    @SerializedName("citizenship_front") val citizenshipFront: String,
    val dda: String,
    val dob: String,
    val email: String,
    @SerializedName("firm_name") val firmName: String,
    val id: Int,
    @SerializedName("otp_verified") val otpVerified: Boolean,

    @SerializedName("pan_no") val panNo: String?,
    @SerializedName("registration_no") val regNo: String?,
    @SerializedName("pan_no_image") val panNoImage: String,
    @SerializedName("primary_contact") val primaryContact: String,
    @SerializedName("proprietary_name") val proprietaryName: String,
    @SerializedName("secondary_contact") val secondaryContact: String,
    val status: Boolean,
    val username: String
)
