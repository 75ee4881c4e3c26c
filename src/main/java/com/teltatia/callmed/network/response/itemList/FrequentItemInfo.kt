/*
 * Gson-mapped frequent-item entry; the JSON key item_id fills itemId, and image may be null.
 */
package com.teltatia.callmed.network.response.itemList

import com.google.gson.annotations.SerializedName

data class FrequentItemInfo(
    @SerializedName("item_id")
    val itemId: Int,
    val title: String,
    val image: String?,
    val price: Double
)
