/*
 * Holds one product search result. Gson fills it from JSON, with selling_price mapped to
 * sellingPrice, and it can be passed between screens as a Parcelable.
 */
package com.teltatia.callmed.network.response.search.product

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchData(
    val id: Int,
    val name: String,
    val composition: String?,
    @SerializedName("selling_price")
    val sellingPrice: Double
) : Parcelable
