/*
 * Mutable record of one order: item, quantity, shipping, payment type and notes.
 */
package com.teltatia.callmed.model

data class OrderInformation (
    var itemId: String,
    var quantity: Int,
    var shipping: String,
    var payType: String,
    var message: String,
    var additionalInfo: String
)
