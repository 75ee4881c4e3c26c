/*
 * A callback for a clicked search result that receives the item's integer id.
 */
package com.teltatia.callmed.ui.search.adapter

interface SearchProductListener {
    fun onSearchProductClicked(itemId: Int)
}
