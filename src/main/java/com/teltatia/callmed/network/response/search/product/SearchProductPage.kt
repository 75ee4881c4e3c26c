/*
 * Holds the nullable list of SearchData entries returned by a product search.
 */
package com.teltatia.callmed.network.response.search.product

data class SearchProductPage(
    val data: List<SearchData>?
)
