/*
 * Parcelize generates the Parcelable code for this product record, so instances can travel in
 * Android Bundles and Intents.
 */
package com.teltatia.callmed.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DemoProductsData(val id: Int,val image: String, val company: String, val name: String, val price: Int):
    Parcelable
