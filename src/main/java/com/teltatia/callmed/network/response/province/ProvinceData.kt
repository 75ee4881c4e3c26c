/*
 * Gson-parsed province entry whose string form is its name.
 */
package com.teltatia.callmed.network.response.province

import com.google.gson.annotations.SerializedName

data class ProvinceData(
    val id: Int,
    @SerializedName("province_name")
    val provinceName: String
){
    /**
     * Returns only provinceName and leaves the id out of the text.
     */
    override fun toString(): String {
        return provinceName
    }
}
