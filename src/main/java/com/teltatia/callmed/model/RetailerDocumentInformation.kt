/*
 * A retailer's registration and PAN numbers, with every document image field allowed to be null.
 */
package com.teltatia.callmed.model

data class RetailerDocumentInformation (
    var retailerId: Int,
    var registrationNum: String,
    var panNum: String,
    var panImage: String?,
    var ctzFrontImage: String?,
    var ctzBackImage: String?,
    var ddaImage: String?
)
