/*
 * Envelope for the inbox list; unlike the other envelopes, it carries a text status instead of an
 * error flag.
 */
package com.teltatia.callmed.network.response.inbox

import com.google.gson.annotations.SerializedName

data class InboxResponse(
    val data: List<InboxData>,
    val message: String,
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int
)
