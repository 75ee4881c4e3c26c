/*
 * Holds the nullable list of company hits inside SearchCompanyResponse.
 */
package com.teltatia.callmed.network.response.search.company

data class SearchCompanyPage(
    val data: List<SearchCompanyData>?
)
