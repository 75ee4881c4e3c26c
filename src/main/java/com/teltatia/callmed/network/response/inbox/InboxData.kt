/*
 * Inbox message model; it has no SerializedName, so its property names must match the JSON keys.
 */
package com.teltatia.callmed.network.response.inbox

data class InboxData(
    val id: Int,
    val message: String,
    val subject: String
)
