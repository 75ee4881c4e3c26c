/*
 * Outer indication search reply whose nullable data field holds the result page.
 */
package com.teltatia.callmed.network.response.search.indication

data class SearchIndicationResponse(
    val data: SearchIndicationPage?
)
