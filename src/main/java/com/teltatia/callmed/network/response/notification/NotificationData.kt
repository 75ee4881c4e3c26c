/*
 * Holds one notification's id, title, message and time as immutable values.
 */
package com.teltatia.callmed.network.response.notification

data class NotificationData(
    val id: Int,
    val message: String,
    val title: String,
    val time: String
)
