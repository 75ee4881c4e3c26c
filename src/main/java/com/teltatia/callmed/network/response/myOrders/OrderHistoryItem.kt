package com.teltatia.callmed.network.response.myOrders

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderHistoryItem(
    @SerializedName("created_at")
    val createdAt: String,
    val discount: Double?,
    @SerializedName("discount_for_item")
    val discountForItem: Double?,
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
    val quantity: Int,
    @SerializedName("quantity_before_bonus")
    val quantityBeforeBonus: Int,
    @SerializedName("total_price")
    val totalPrice: Double,
    @SerializedName("unit_price")
    val unitPrice: Double,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeInt(discount?.let { 1 } ?: 0)
        discount?.let { parcel.writeDouble(it) }
        parcel.writeInt(discountForItem?.let { 1 } ?: 0)
        discountForItem?.let { parcel.writeDouble(it) }
        parcel.writeInt(id)
        parcel.writeInt(inCart)
        parcel.writeInt(itemId)
        parcel.writeString(itemName)
        parcel.writeString(manufacturerName)
        parcel.writeString(itemImage)
        parcel.writeInt(orderId)
        parcel.writeString(payType)
        parcel.writeDouble(priceBeforeDiscount)
        parcel.writeInt(quantity)
        parcel.writeInt(quantityBeforeBonus)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(unitPrice)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderHistoryItem> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryItem {
            return OrderHistoryItem(
                parcel.readString()!!,
                parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
                parcel.readInt().let { if (it != 0) parcel.readDouble() else null },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistoryItem> = Creator()
    }
}
