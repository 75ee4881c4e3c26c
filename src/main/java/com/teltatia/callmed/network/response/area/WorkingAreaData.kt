/*
 * Gson-mapped area entry; toString returns only the area name, so anything that renders it through
 * toString shows just that name.
 */
package com.teltatia.callmed.network.response.area

import com.google.gson.annotations.SerializedName

data class WorkingAreaData(
    val id: Int,
    @SerializedName("area_name")
    val areaName: String
) {
    override fun toString(): String {
        return areaName
    }
}
