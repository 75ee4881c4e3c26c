/*
 * Indication search hit; the JSON key composition_name fills the nullable compositionName.
 */
package com.teltatia.callmed.network.response.search.indication

import com.google.gson.annotations.SerializedName

data class SearchIndicationData(
    val id: Int,
    @SerializedName("composition_name")
    val compositionName: String?
)
