/*
 * Gson model of a verification result: a record id and whether its documents were verified.
 */
package com.teltatia.callmed.network.response.document

import com.google.gson.annotations.SerializedName

data class DocumentVerificationData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_docs_verified")
    val isDocsVerified: Boolean
)
