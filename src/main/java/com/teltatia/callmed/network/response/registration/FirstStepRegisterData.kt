/*
 * Holds the fields of a first registration step response; with no @SerializedName, Gson matches
 * JSON keys to these snake_case property names directly.
 */
package com.teltatia.callmed.network.response.registration

data class FirstStepRegisterData(
    val address: String,
    val dob: String,
    val email: String,
    val firm_name: String,
    val id: Int,
    val otp_code: Int,
    val primary_contact: String,
    val proprietary_name: String,
    val username: String
)
