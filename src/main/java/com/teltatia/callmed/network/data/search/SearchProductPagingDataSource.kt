/*
 * Loads product search results for a title, page by page, for the Paging library. Each load
 * requests one numbered page starting at 1 and wraps the returned list with neighbouring page
 * keys. IO and HTTP failures come back as error results.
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

class SearchProductPagingDataSource(
    private val api: CallMedApiService,
    private val title: String
) : PagingSource<Int, SearchData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchData> {
        val currentKey = params.key ?: SEARCH_PAGE_START_INDEX
        return try {
            // The request always asks for 20 items, whatever load size the pager passes in
            // params.loadSize.
            val response = api.searchProductAsync(
                title = title,
                limit = 20,
                page = currentKey
            )
            // If either data level is null, the result is an empty page with null keys, ending
            // paging. Otherwise, page 4 with items yields prevKey 3 and nextKey 5, and an empty
            // list stops forward loading.
            response.data?.let {
                it.data?.let { list ->
                    LoadResult.Page(
                        data = list,
                        prevKey = if (currentKey == SEARCH_PAGE_START_INDEX) null else currentKey - 1,
                        nextKey = if (list.isNotEmpty()) currentKey + 1 else null
                    )
                }
            } ?: LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
        } catch (ex: IOException) {
            LoadResult.Error(ex)
        } catch (ex: HttpException) {
            LoadResult.Error(ex)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SearchData>): Int? {
        return state.refreshKey()
    }
}
