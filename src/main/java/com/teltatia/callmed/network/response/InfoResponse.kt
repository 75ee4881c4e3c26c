/*
 * Gson-mapped reply with an error flag, a message, and the JSON status_code field.
 */
package com.teltatia.callmed.network.response

import com.google.gson.annotations.SerializedName

data class InfoResponse(
    val error: Boolean,
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int
)
