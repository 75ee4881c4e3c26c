/*
 * Wraps the cart lines together with the response message, status and totals, and makes the whole
 * response Parcelable. The cart list is flattened by writing its size and then each item through
 * ReviewedCartList.writeToParcel. The Parcel constructor reverses this with
 * ReviewedCartList.CREATOR before reading the remaining fields in the order they were written.
 */
package com.teltatia.callmed.network.response.cart.confirmedList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewedCartListResponse(
    val cart: List<ReviewedCartList>,
    val message: String,
    val status: String,
    @SerializedName("status_code") val statusCode: Int,
    @SerializedName("total_discount") val totalDiscount: Double,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("total_price_without_vat") val totalPriceWithoutVat: Double,
    val vat: Double
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // Item count followed by the items themselves, without per-item null markers
        List(parcel.readInt()) { ReviewedCartList.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    /**
     * The size goes first so the reader knows how many items to rebuild; for example, a cart of 2
     * writes 2 followed by two item records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cart.size)
        for (item in cart) {
            item.writeToParcel(parcel, 0)
        }
        // These fields come after the items, so where they sit in the parcel depends on the full
        // length of the cart records above.
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeInt(statusCode)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalPriceWithoutVat)
        parcel.writeDouble(vat)
    }

    /**
     * Returns 0 because neither this object nor its items hold file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewedCartListResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewedCartListResponse {
            return ReviewedCartListResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReviewedCartListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
