/*
 * Outer product search reply whose nullable data field holds a SearchProductPage.
 */
package com.teltatia.callmed.network.response.search.product

data class SearchProductResponse(
    val data: SearchProductPage?
)
