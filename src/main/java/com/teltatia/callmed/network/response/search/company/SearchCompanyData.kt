/*
 * Company search hit, with an id and a name that may be null.
 */
package com.teltatia.callmed.network.response.search.company

data class SearchCompanyData(
    val id: Int,
    val name: String?
)
