/*
 * Holds a notification list reply that Gson reads from JSON, filling statusCode from the
 * status_code key.
 */
package com.teltatia.callmed.network.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    val `data`: List<NotificationData>,
    val message: String,
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int
)
