/*
 * One dashboard button: id, label, an image as an Int and an inbox count defaulting to zero.
 */
package com.teltatia.callmed.model

data class DashboardButtons(
    val itemID: String,
    val itemName: String,
    val itemImage: Int,
    val inboxCount: Int = 0
)
