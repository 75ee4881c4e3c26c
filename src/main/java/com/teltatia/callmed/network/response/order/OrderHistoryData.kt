/*
 * Holds one past order's details; Gson's SerializedName maps the snake_case keys to camelCase
 * properties, and other keys must match property names exactly.
 */
package com.teltatia.callmed.network.response.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so the order
 * can be passed between Android components.
 */
@Parcelize
data class OrderHistoryData(
    @SerializedName("additional_info")
    val additionalInfo: String,
    val id: Int,
    val image: String,
    val message: String,
    val model: String,
    val name: String,
    @SerializedName("pay_type")
    val payType: String,
    @SerializedName("place_order")
    val placeOrder: String,
    val price: Int,
    val quantity: Int,
    val shipping: String,
    @SerializedName("total_price")
    val totalPrice: Int
) : Parcelable
