/*
 * Holds one line item of a shipped order, filled from JSON by Gson, and lets it be passed between
 * Android components as a Parcelable. Gson uses SerializedName to match snake_case keys. Fields
 * without that annotation match keys with the same name. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order, so the two
 * must always change together. CREATOR rebuilds instances through that constructor.
 */
package com.teltatia.callmed.network.response.myOrders.shippedOrdersResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShippedOrderHistoryItem(
    @SerializedName("created_at")
    val createdAt: String,
    val discount: Double,
    @SerializedName("discount_for_item")
    val discountForItem: Double,
    val id: Int,
    @SerializedName("in_cart")
    val inCart: Int,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("manufacturer_name")
    val manufacturerName: String,
    @SerializedName("item_image")
    val itemImage: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("pay_type")
    val payType: String,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Double,
    val quantity: Int?,
    @SerializedName("quantity_before_bonus")
    val quantityBeforeBonus: Int?,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("updated_at")
    val updatedAt: String
): Parcelable {
    // Nullable ints are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    /**
     * The write order must match the constructor's read order exactly. One mismatch shifts every
     * later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeDouble(discount)
        parcel.writeDouble(discountForItem)
        parcel.writeInt(id)
        parcel.writeInt(inCart)
        parcel.writeInt(itemId)
        parcel.writeString(itemName)
        parcel.writeString(manufacturerName)
        parcel.writeString(itemImage)
        parcel.writeInt(orderId)
        parcel.writeString(payType)
        parcel.writeDouble(priceBeforeDiscount)
        // Example: a quantity of 3 writes 1 and then 3. A null quantity writes only 0, so the
        // reader takes one int and gets null.
        if (quantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        } else {
            parcel.writeInt(0)
        }
        if (quantityBeforeBonus != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantityBeforeBonus)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(unitPrice)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android reflectively looks up a static field with that name when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ShippedOrderHistoryItem> {
        override fun createFromParcel(parcel: Parcel): ShippedOrderHistoryItem {
            return ShippedOrderHistoryItem(parcel)
        }

        /**
         * Gives Parcel an array of the requested size, filled with nulls, for it to populate.
         */
        override fun newArray(size: Int): Array<ShippedOrderHistoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
