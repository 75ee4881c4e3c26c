package com.teltatia.callmed.ui.search.adapter

interface SearchIndicationListener {
    /**
     * Callback receiving the id and composition name of a tapped indication result.
     */
    fun onSearchIndicationClicked(id: Int,name:String)
}
