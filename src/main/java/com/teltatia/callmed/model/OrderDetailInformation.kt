/*
 * Parcelable order line whose Parcel code @Parcelize generates; quantity, shipping, payment and
 * message fields are var, so they can change after creation.
 */
package com.teltatia.callmed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailInformation(var itemId: String,var itemName: String, var imageUrl: String,val price: String,val company: String,val category: String,
                                  var quantity: Int, var shipping: String, var payType: String, var message: String, var additionalInfo: String) :
    Parcelable
