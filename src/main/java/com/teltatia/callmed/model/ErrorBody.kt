/*
 * Error payload shape: a flag, a message and a status code kept as text.
 */
package com.teltatia.callmed.model

data class ErrorBody(
    val error: Boolean,
    val message: String,
    val status_code: String
)
