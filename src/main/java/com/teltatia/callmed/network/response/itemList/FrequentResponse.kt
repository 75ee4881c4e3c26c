/*
 * Reply holding a nullable list of FrequentItemInfo entries for the dashboard.
 */
package com.teltatia.callmed.network.response.itemList

data class FrequentResponse(
    val data: List<FrequentItemInfo>?
)
