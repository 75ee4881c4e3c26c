/*
 * Outer company search reply whose nullable data field holds the result page.
 */
package com.teltatia.callmed.network.response.search.company

data class SearchCompanyResponse(
    val data: SearchCompanyPage?
)
