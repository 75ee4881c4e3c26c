/*
 * Gson-mapped location entry; toString returns only location_name, so any widget that displays it
 * through toString shows just that name.
 */
package com.teltatia.callmed.network.response.area

import com.google.gson.annotations.SerializedName

data class WorkingAreaLocationData(
    val id: Int,
    @SerializedName("location_name")
    val locationName: String
) {
    override fun toString(): String {
        return locationName
    }
}
