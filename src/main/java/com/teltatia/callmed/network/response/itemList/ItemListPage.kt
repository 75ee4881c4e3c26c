/*
 * Page holding the nullable list of ItemInfo products inside ItemListResponse.
 */
package com.teltatia.callmed.network.response.itemList

data class ItemListPage(
    val data: List<ItemInfo>?
)
