/*
 * Models one cart line from the cart-review reply. Gson fills it from snake_case JSON keys, and it
 * implements Parcelable so it can be passed between Android components. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. The nested item and retailer are
 * written inline through their own writeToParcel and read back through their CREATOR. Adding,
 * removing or reordering a field means changing both methods the same way.
 */
package com.teltatia.callmed.network.response.cart.reviewCart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReviewCartData(
    @SerializedName("cart_id")
    val cartId: Int,
    @SerializedName("confirm_order")
    val confirmOrder: String,
    @SerializedName("created_at")
    val createdAt: String,
    val id: Int,
    @SerializedName("in_cart")
    val inCart: String,
    val item: ReviewedCartItem,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: String,
    val quantity: Int,
    @SerializedName("quantity_before_bonus")
    val quantityBeforeBonus: String,
    val retailer: ReviewResponseRetailer,
    @SerializedName("retailer_id")
    val retailerId: Int,
    val status: Int,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Each readString is forced with !!, so a parcel carrying a null string in any of these slots
     * throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        ReviewedCartItem.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        ReviewResponseRetailer.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cartId)
        parcel.writeString(confirmOrder)
        parcel.writeString(createdAt)
        parcel.writeInt(id)
        parcel.writeString(inCart)
        // The nested item gets no null marker, so the constructor calls ReviewedCartItem.CREATOR
        // straight away, and a null item here would fail.
        item.writeToParcel(parcel, 0)
        parcel.writeInt(itemId)
        parcel.writeString(priceBeforeDiscount)
        parcel.writeInt(quantity)
        parcel.writeString(quantityBeforeBonus)
        // The retailer is written inline at this point, between quantityBeforeBonus and
        // retailerId, matching where the constructor reads it.
        retailer.writeToParcel(parcel, 0)
        parcel.writeInt(retailerId)
        parcel.writeInt(status)
        parcel.writeDouble(totalPrice)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewCartData> {
        override fun createFromParcel(parcel: Parcel): ReviewCartData {
            return ReviewCartData(parcel)
        }

        /**
         * Lets the Parcelable framework allocate a typed array, filled with nulls, of the
         * requested size.
         */
        override fun newArray(size: Int): Array<ReviewCartData?> {
            return arrayOfNulls(size)
        }
    }
}
