/*
 * Holds one shipped order decoded from JSON by Gson, mapping snake_case keys through
 * SerializedName, and passable between Android components as a Parcelable together with its item
 * list.
 */
package com.teltatia.callmed.network.response.myOrders.shippedOrdersResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parcel writing and reading from the constructor properties, so each element
 * of item must be parcelable as well.
 */
@Parcelize
data class ShippedOrderHistory(
    @SerializedName("cart_id") val cartId: Int,
    @SerializedName("created_at") val createdAt: String,
    val id: Int,
    val item: List<ShippedOrderHistoryItem>,
    @SerializedName("pay_type") val payType: String,
    @SerializedName("retailer_id") val retailerId: Int,
    @SerializedName("shipping_address") val shippingAddress: String,
    val status: Int,
    @SerializedName("total_discount") val totalDiscount: Double,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("updated_at") val updatedAt: String,
    val vat: Double
) : Parcelable
