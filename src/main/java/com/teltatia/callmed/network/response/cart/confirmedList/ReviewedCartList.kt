/*
 * Holds one line of a reviewed cart as Gson fills it from JSON, using the snake_case keys in the
 * annotations, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the thirteen fields in declaration order, and the Parcel constructor reads them back in
 * that same order, so both lists must change together.
 */
package com.teltatia.callmed.network.response.cart.confirmedList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewedCartList(
    @SerializedName("cart_id") val cartId: Int,
    @SerializedName("confirm_order") val confirmOrder: String,
    @SerializedName("created_at") val createdAt: String,
    val id: Int,
    @SerializedName("in_cart") val inCart: String,
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("price_before_discount") val priceBeforeDiscount: String,
    val quantity: Int,
    @SerializedName("quantity_before_bonus") val quantityBeforeBonus: String,
    @SerializedName("retailer_id") val retailerId: Int,
    val status: Int,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("updated_at") val updatedAt: String
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them; each !! throws if a string comes
     * back null, so every String property must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    /**
     * Mixes int, string and double writes, so reading the wrong kind at any position shifts every
     * later field. A new field must go at the same index here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cartId)
        parcel.writeString(confirmOrder)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeString(inCart)
        parcel.writeInt(itemId)
        parcel.writeString(priceBeforeDiscount)
        parcel.writeInt(quantity)
        parcel.writeString(quantityBeforeBonus)
        parcel.writeInt(retailerId)
        parcel.writeInt(status)
        parcel.writeDouble(totalPrice)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime can find it; ReviewedCartListResponse also calls it
     * directly to rebuild each cart line.
     */
    companion object CREATOR : Parcelable.Creator<ReviewedCartList> {
        override fun createFromParcel(parcel: Parcel): ReviewedCartList {
            return ReviewedCartList(parcel)
        }

        override fun newArray(size: Int): Array<ReviewedCartList?> {
            return arrayOfNulls(size)
        }
    }
}
