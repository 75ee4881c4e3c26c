/*
 * Gson envelope for one document-verification result; each key is named through SerializedName, so
 * renaming a property keeps its JSON mapping.
 */
package com.teltatia.callmed.network.response.document

import com.google.gson.annotations.SerializedName

data class DocumentVerificationResponse(
    @SerializedName("data")
    val data: DocumentVerificationData,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int
)
