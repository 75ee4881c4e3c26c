/*
 * Runs a suspend network call on the IO dispatcher under a 60-second timeout and returns
 * Result.Success or Result.Error instead of throwing, with HTTP failures carrying their status
 * code and the message parsed from the JSON error body.
 */
package com.teltatia.callmed.networkUtils

import androidx.paging.PagingState
import com.teltatia.callmed.model.ErrorBody
import com.google.gson.Gson

import java.io.IOException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import retrofit2.HttpException

/**
 * Milliseconds, so 60 seconds.
 */
const val NETWORK_TIMEOUT = 60000L
const val UNKNOWN_ERROR = "Unknown error"
const val NETWORK_ERROR = "Network Error"
const val NETWORK_ERROR_TIMEOUT = "Network timeout"

suspend fun <T> safeApiCall(apiCall: suspend () -> T): Result<T> {
    return withContext(Dispatchers.IO) {
        try {
            withTimeout(NETWORK_TIMEOUT){
                Result.Success(apiCall.invoke())
            }
        }
        catch (throwable: Throwable) {
            throwable.printStackTrace()
            // TimeoutCancellationException is a CancellationException, so it must be matched
            // first; any other cancellation is rethrown so coroutine cancellation still
            // propagates.
            when (throwable) {
                is TimeoutCancellationException -> {
                    val code = 408 // timeout error code
                    Result.Error(code, NETWORK_ERROR_TIMEOUT)
                }
                is CancellationException -> throw throwable
                is IOException -> {
                    // -1 marks an I/O failure that has no HTTP status.
                    Result.Error(-1, NETWORK_ERROR)
                }
                is HttpException -> {
                    val code = throwable.code()
                    Result.Error(code, convertErrorBody(Gson(),throwable))

                }
                else -> {
                    Result.Error(null, UNKNOWN_ERROR)
                }
            }
        }
    }
}

private fun convertErrorBody(gson: Gson,throwable: HttpException):String {
    var message = UNKNOWN_ERROR
    try {
        // A null, empty or non-matching body makes this throw, so the message stays UNKNOWN_ERROR.
        message = gson.fromJson(throwable.response()?.errorBody()?.string(), ErrorBody::class.java).message
    }catch (e:Exception){

    }
    return message
}

/**
 * the key of the page closest to the anchor item, for a paging source's getRefreshKey
 */
fun <T : Any> PagingState<Int, T>.refreshKey(): Int? {
    // A page with prevKey 2 gives 3; a first page with only nextKey 4 also gives 3.
    return anchorPosition?.let { anchorPosition ->
        closestPageToPosition(anchorPosition)?.let { page ->
            page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
        }
    }
}
