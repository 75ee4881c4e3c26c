/*
 * Holds seven profile text values; propName is read-only, the rest can be reassigned.
 */
package com.teltatia.callmed.model

data class UpdateProfile constructor(
    var firmName: String,
    var dob: String,
    var address: String,
    val propName: String,
    var secondaryContact: String,
    var registrationNum: String,
    var panNum: String
)
