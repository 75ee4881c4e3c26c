package com.teltatia.callmed.networkUtils

const val BASE_URL = "https://api.pharmacy.example/"

enum class CallMedEndPoints(private val endPoint:String) {

    TEST("api/v1/"),
    PRODUCTION("");

    val baseUrl: String
        get() = BASE_URL+endPoint
}
