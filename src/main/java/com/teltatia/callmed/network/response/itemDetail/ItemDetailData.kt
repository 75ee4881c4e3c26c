/*
 * Describes one item's detail record as Gson reads it from JSON. Each property is bound to the
 * snake_case key named in its @SerializedName annotation, so the Kotlin names can differ from the
 * wire names.
 */
package com.teltatia.callmed.network.response.itemDetail

import com.google.gson.annotations.SerializedName

/**
 * Prices, bonus, lot bonus and discount each have their own fields. lotBonusSchema is typed Any,
 * so Gson fills it with whatever JSON shape arrives: a String, a Double for any number, a List or
 * a map.
 */
data class ItemDetailData(
    @SerializedName("bonus_for_item")
    val bonusForItem: Int?,
    @SerializedName("bonus_percent")
    val bonusPercent: Double?,
    @SerializedName("bonus_schema")
    val bonusSchema: String,
    @SerializedName("cc_charge")
    val ccCharge: Double?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("composition_id")
    val compositionId: String?,
    @SerializedName("cost_price")
    val costPrice: Double,
    @SerializedName("discount_for_item")
    val discountForItem: Double?,
    @SerializedName("discount_percent")
    val discountPercent: Double?,
    @SerializedName("discount_schema")
    val discountSchema: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("lot_bonus_for_item")
    val lotBonusForItem: Int,
    @SerializedName("lot_bonus_percent")
    val lotBonusPercent: Double,
    @SerializedName("lot_bonus_schema")
    val lotBonusSchema: Any,
    @SerializedName("manufacture")
    val manufacture: String?,
    @SerializedName("mark_price")
    val markPrice: Double?,
    @SerializedName("min_quantity_unit")
    val minQuantityUnit: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("overview")
    val overview: String?,
    @SerializedName("packing")
    val packing: String,
    @SerializedName("selling_price")
    val sellingPrice: Double?
)
