/*
 * Carries a cart item's id and name as a Parcelable, so it can be placed in a Bundle or Intent and
 * rebuilt through CREATOR.
 */
package com.teltatia.callmed.network.response.cart.reviewCart

import android.os.Parcel
import android.os.Parcelable

data class ReviewedCartItem(
    val id: Int,
    val name: String
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, int first and then
     * string. A null name in the parcel throws here because of the non-null assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewedCartItem> {
        override fun createFromParcel(parcel: Parcel): ReviewedCartItem {
            return ReviewedCartItem(parcel)
        }

        override fun newArray(size: Int): Array<ReviewedCartItem?> {
            return arrayOfNulls(size)
        }
    }
}
