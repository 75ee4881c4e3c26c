/*
 * Wraps an outcome as a typed success value or as an error with an optional code and message.
 */
package com.teltatia.callmed.networkUtils

sealed class Result<out T> {
    data class Success<out T>(val value: T): Result<T>()
    data class Error(val code: Int? = null, val errorMessage: String? = null): Result<Nothing>()
}
