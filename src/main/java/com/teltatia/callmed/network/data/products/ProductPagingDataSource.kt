/*
 * Loads pages of ItemInfo for the Paging library, keyed by a 1-based page number. Each load
 * fetches one page of 20 items from the API and links it to its neighbours by page number, and
 * forward paging stops when a page comes back empty.
 */
package com.teltatia.callmed.network.data.products

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltatia.callmed.network.CallMedApiService
import com.teltatia.callmed.network.response.itemList.ItemInfo
import com.teltatia.callmed.networkUtils.refreshKey

import java.io.IOException

import retrofit2.HttpException

private const val PRODUCT_PAGE_START_INDEX = 1

class ProductPagingDataSource(private val api: CallMedApiService) :
    PagingSource<Int, ItemInfo>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItemInfo> {

        // A null key marks the first load, so paging starts at page 1.
        val position = params.key ?: PRODUCT_PAGE_START_INDEX

        return try {
            // The page size is fixed at 20 here; params.loadSize is not sent.
            val pagingData = api.getAllItemsAsync(20, position)
            val catResponse = pagingData.data.data.orEmpty()

            val prevKey = if (position == PRODUCT_PAGE_START_INDEX) null else {
                position - 1
            }

            // For example, page 3 with items gives prevKey 2 and nextKey 4; an empty page 3 gives
            // nextKey null, ending appends.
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
        } catch (exception: IOException) {
            // Only IO and HTTP failures become an error result; other exceptions leave load
            // uncaught.
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }


    override fun getRefreshKey(state: PagingState<Int, ItemInfo>): Int? {
        return state.refreshKey()
    }
}
