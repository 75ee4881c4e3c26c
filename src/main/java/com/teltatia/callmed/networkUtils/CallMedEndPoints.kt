/*
 * Appends each environment's path to a root URL taken from the callmed.baseUrl system property, or
 * a fixed fallback.
 */
package com.teltatia.callmed.networkUtils

val BASE_URL: String
    get() = System.getProperty("callmed.baseUrl") ?: "https://api.pharmacy.example/"

enum class CallMedEndPoints(private val endPoint:String) {

    TEST("api/v1/"),
    PRODUCTION("");

    val baseUrl: String
        get() = BASE_URL+endPoint
}
