/*
 * Describes one line item of a past order as Gson parses it, keeping prices and quantities both
 * before and after discount or bonus. The Parcelize annotation generates the Parcelable code, so
 * an item can be carried in an Intent or Bundle between screens.
 */
package com.teltatia.callmed.network.response.myOrders

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Properties without SerializedName (discount, id, quantity) match JSON keys of the same name;
 * only the two discount fields are nullable, so a missing or null discount stays null instead of a
 * number.
 */
@Parcelize
data class OrderHistoryItem(
    @SerializedName("created_at")
    val createdAt: String,
    val discount: Double?,
    @SerializedName("discount_for_item")
    val discountForItem: Double?,
    val id: Int,
    @SerializedName("in_cart")
    val inCart: Int,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("manufacturer_name")
    val manufacturerName: String,
    @SerializedName("item_image")
    val itemImage: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("pay_type")
    val payType: String,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Double,
    val quantity: Int,
    @SerializedName("quantity_before_bonus")
    val quantityBeforeBonus: Int,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable
