/*
 * Pages the products of one company, given by its id, for the Paging library, with 1-based page
 * numbers as keys. Each load asks the API for one page of that company's products, sized by
 * params.loadSize. A response without a data payload ends paging with an empty page; otherwise the
 * previous and next keys are the page number minus and plus one.
 */
package com.teltatia.callmed.network.data.search

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltatia.callmed.network.CallMedApiService
import com.teltatia.callmed.network.response.search.product.SearchData
import com.teltatia.callmed.networkUtils.refreshKey

import java.io.IOException

import retrofit2.HttpException

private const val SEARCH_PAGE_START_INDEX = 1

class SearchCompanyProductPagingDataSource(private val api: CallMedApiService, private val companyId: Int) :
    PagingSource<Int, SearchData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchData> {

        val position = params.key ?: SEARCH_PAGE_START_INDEX

        return try {
            // The company id is fixed for the life of this source, so a different company needs a
            // new instance.
            val pagingData = api.searchProductByCompany(companyId, params.loadSize, position)
            if (pagingData.data == null) {
                // An empty page with null keys is returned instead of an error, so the list simply
                // shows no items.
                LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
            } else {
                val catResponse = pagingData.data.data.orEmpty()

                val prevKey = if (position == SEARCH_PAGE_START_INDEX) null else {
                    position - 1
                }

                // For example, page 2 with products gives prevKey 1 and nextKey 3; an empty result
                // gives nextKey null.
                val nextKey = if (catResponse.isNotEmpty()) {
                    position + 1
                } else {
                    null
                }

                LoadResult.Page(
                    data = catResponse,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
        } catch (exception: IOException) {
            // Network and HTTP errors surface as LoadResult.Error for the UI to retry; other
            // exceptions are not caught.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SearchData>): Int? {
        return state.refreshKey()
    }
}
