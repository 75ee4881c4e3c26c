/*
 * Lists three search categories, each paired with a lowercase string value.
 */
package com.teltatia.callmed.ui.search

enum class SearchType (val value: String){
    BRAND("brand"),
    GENERIC("generic"),
    COMPANY("company")
}
