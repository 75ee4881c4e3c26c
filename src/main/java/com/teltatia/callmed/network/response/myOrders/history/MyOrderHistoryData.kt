/*
 * Describes one line item of a past order as read from JSON by Gson, with each property bound to
 * its snake_case key through @SerializedName. Every property is nullable, so callers must handle a
 * key that is missing or null in the response.
 */
package com.teltatia.callmed.network.response.myOrders.history

import com.google.gson.annotations.SerializedName

/**
 * One item inside an order's "item" list in MyOrderHistoryInfo. Prices are Doubles while
 * quantities and discountForItem are Ints, and bonus is a String. No values are computed or
 * checked here: unitPrice, priceBeforeDiscount and totalPrice are kept exactly as the server sends
 * them.
 */
data class MyOrderHistoryData(
    @SerializedName("bonus")
    val bonus: String?,
    @SerializedName("bonus_unit")
    val bonusUnit: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("discount")
    val discount: Double?,
    @SerializedName("discount_for_item")
    val discountForItem: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("in_cart")
    val inCart: Int?,
    @SerializedName("item_id")
    val itemId: Int?,
    @SerializedName("item_image")
    val itemImage: String?,
    @SerializedName("item_name")
    val itemName: String?,
    @SerializedName("manufacturer_name")
    val manufacturerName: String?,
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("pay_type")
    val payType: String?,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Double?,
    @SerializedName("qty_remarks")
    val qtyRemarks: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("quantity_before_bonus")
    val quantityBeforeBonus: Int?,
    @SerializedName("total_price")
    val totalPrice: Double?,
    @SerializedName("unit_price")
    val unitPrice: Double?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
