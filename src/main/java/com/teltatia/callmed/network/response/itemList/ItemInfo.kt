/*
 * Gson-mapped product entry; the JSON key selling_price fills sellingPrice, and image may be null.
 */
package com.teltatia.callmed.network.response.itemList

import com.google.gson.annotations.SerializedName

data class ItemInfo(
    val id: Int,
    val name: String,
    val image: String?,
    @SerializedName("selling_price")
    val sellingPrice: Double
)
