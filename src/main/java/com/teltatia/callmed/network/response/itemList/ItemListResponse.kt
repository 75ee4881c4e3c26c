/*
 * Outer product-list reply; unlike the other wrappers here, its page is typed non-null.
 */
package com.teltatia.callmed.network.response.itemList

data class ItemListResponse(
    val data: ItemListPage
)
