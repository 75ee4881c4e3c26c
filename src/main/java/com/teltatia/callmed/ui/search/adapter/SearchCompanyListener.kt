/*
 * Callback receiving the id and display name of a tapped company result.
 */
package com.teltatia.callmed.ui.search.adapter

interface SearchCompanyListener {
    /**
     * The name is never null here, because the adapter sends "-" when the item has no name.
     */
    fun onSearchCompanyClicked(id: Int, name: String)
}
