/*
 * Keeps the search query and search type, and hands out paged result streams from
 * CallMedRepository. updateCurrentQuery and updateSearchType write two LiveData values that
 * combineWith merges into searchInfo pairs. Product, company and company-product streams are
 * cachedIn viewModelScope, while both indication streams come straight from the repository.
 */
package com.teltatia.callmed.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltatia.callmed.network.response.search.company.SearchCompanyData
import com.teltatia.callmed.network.response.search.indication.SearchIndicationData
import com.teltatia.callmed.network.response.search.product.SearchData
import com.teltatia.callmed.repository.CallMedRepository

/**
 * Recomputes block whenever either source emits, reading both current values; a source that has no
 * value yet passes null.
 */
fun <T, K, R> LiveData<T>.combineWith(liveData: LiveData<K>, block: (T?, K?) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    val source1: LiveData<T> = this
    result.addSource(source1) {
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(source1.value, liveData.value)
    }
    return result
}

class SearchViewModel(private val repository: CallMedRepository) : ViewModel() {

    companion object {
        private const val DEFAULT_SEARCH_QUERY = ""
    }

    /**
     * searchString is a plain field that is not linked to currentQuery or searchInfo.
     */
    var searchString = DEFAULT_SEARCH_QUERY

    private var _currentQuery = MutableLiveData(DEFAULT_SEARCH_QUERY)
    private val currentQuery: LiveData<String> = _currentQuery

    private var _currentSearchType = MutableLiveData(SearchType.BRAND.value)
    private val currentSearchType: LiveData<String> = _currentSearchType

    /**
     * Both sources start with a value, so neither element of the pair is null at the start.
     */
    val searchInfo = currentQuery.combineWith(currentSearchType) { query, i ->
        Pair(query, i)
    }

    fun companyProduct(id: Int): LiveData<PagingData<SearchData>> {
        // cachedIn keeps the loaded pages for the life of the view model, so a new observer, such
        // as after a configuration change, gets them without reloading.
        return repository.getSearchCompanyProduct(id)
            .cachedIn(viewModelScope)
    }

    fun productList(query: String): LiveData<PagingData<SearchData>> {
        return repository.getSearchProductResults(query)
            .cachedIn(viewModelScope)
    }

    fun indicationList(indication: String): LiveData<PagingData<SearchIndicationData>> {
        return repository.getSearchIndicationResults(indication)

    }

    fun indicationProduct(indicationId: Int): LiveData<PagingData<SearchData>> {
        return repository.getIndicationProducts(indicationId)
    }

    fun companyList(query: String): LiveData<PagingData<SearchCompanyData>> {
        return repository.getSearchCompanyResults(query)
            .cachedIn(viewModelScope)
    }

    fun updateCurrentQuery(query: String) {
        // Setting value must happen on the main thread.
        _currentQuery.value = query
    }

    fun updateSearchType(type: String) {
        _currentSearchType.value = type
    }
}
