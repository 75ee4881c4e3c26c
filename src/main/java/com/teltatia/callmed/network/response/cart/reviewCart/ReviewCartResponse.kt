/*
 * Holds the whole cart-review reply: the cart lines plus message, status and the price, discount
 * and VAT totals, parsed by Gson and Parcelable for passing between Android components.
 * writeToParcel writes the list size, then each ReviewCartData inline, then the scalar fields. The
 * Parcel constructor reads back that same sequence.
 */
package com.teltatia.callmed.network.response.cart.reviewCart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewCartResponse(
    val cart: List<ReviewCartData>,
    val message: String,
    val status: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("total_discount")
    val totalDiscount: Double,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("total_price_without_vat")
    val totalPriceWithoutVat: Double,
    val vat: Double
) : Parcelable {
    /**
     * Strings are forced non-null with !!, and because reads are positional, any order mismatch
     * would misread every later field.
     */
    constructor(parcel: Parcel) : this(
        // item count followed by each item, without per-item null markers
        List(parcel.readInt()) { ReviewCartData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the constructor's List(n) knows how many items to read. For
        // example, a cart of 3 writes 3 and then three item blocks, and List(3) calls
        // createFromParcel three times. An empty cart writes only 0.
        parcel.writeInt(cart.size)
        for (data in cart) {
            data.writeToParcel(parcel, 0)
        }
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeInt(statusCode)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalPriceWithoutVat)
        parcel.writeDouble(vat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewCartResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewCartResponse {
            return ReviewCartResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReviewCartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
