/*
 * Immutable value holder that pairs the first-step payload with an error flag, a message and a
 * status code.
 */
package com.teltatia.callmed.network.response.registration

data class FirstStepRegisterResponse(
    val data: FirstStepRegisterData,
    val error: Boolean,
    val message: String,
    val status_code: Int
)
