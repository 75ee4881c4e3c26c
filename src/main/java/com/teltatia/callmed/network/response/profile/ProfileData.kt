/*
 * Holds a profile with contact details and store, warehouse and other addresses, decoded by Gson,
 * which maps snake_case JSON keys through SerializedName.
 */
package com.teltatia.callmed.network.response.profile

import com.google.gson.annotations.SerializedName

/**
 * Because otherAddress is typed Any, Gson fills it with whatever JSON type arrives.
 */
data class ProfileData(
    @SerializedName("contact_number") val contactNumber: String,
    @SerializedName("contact_person") val contactPerson: String,
    val email: String,
    val id: Int,
    val name: String,
    @SerializedName("other_address") val otherAddress: Any,
    @SerializedName("store_address") val storeAddress: String,
    @SerializedName("warehouse_address") val warehouseAddress: String
)
