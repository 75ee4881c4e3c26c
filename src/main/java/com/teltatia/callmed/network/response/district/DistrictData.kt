/*
 * Gson model of one district, tied to its province through provinceId.
 */
package com.teltatia.callmed.network.response.district

import com.google.gson.annotations.SerializedName

data class DistrictData(
    @SerializedName("district_name")
    val districtName: String,
    val id: Int,
    @SerializedName("province_id")
    val provinceId: Int
) {
    /**
     * Replaces the data-class default so that rendering the object as text shows only the district
     * name.
     */
    override fun toString(): String {
        return districtName
    }
}
