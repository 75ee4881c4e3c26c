/*
 * Holds the nullable list of indication hits inside SearchIndicationResponse.
 */
package com.teltatia.callmed.network.response.search.indication

data class SearchIndicationPage(
    val data: List<SearchIndicationData>?
)
