/*
 * Unit tests run over all six paging sources together: where a refresh restarts, and what an
 * answer without its item list becomes. sources builds each of them on one CallMedApiService and
 * casts them to a common PagingSource<Int, Any> type, so one loop checks them all and the source's
 * class name labels any failure. The second test serves a fixed JSON body from a MockWebServer,
 * whose address goes into callmed.baseUrl before the service is built.
 */
package com.teltatia.callmed.catalogue

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.network.CallMedApiService
import com.teltatia.callmed.network.data.products.ProductPagingDataSource
import com.teltatia.callmed.network.data.search.SearchCompanyPagingDataSource
import com.teltatia.callmed.network.data.search.SearchCompanyProductPagingDataSource
import com.teltatia.callmed.network.data.search.SearchIndicationPagingDataSource
import com.teltatia.callmed.network.data.search.SearchIndicationProductPagingDataSource
import com.teltatia.callmed.network.data.search.SearchProductPagingDataSource
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Test

class PagingTest : AppTest() {

    /**
     * The query "a" and id 1 only give each source a valid argument.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sources(api: CallMedApiService) = listOf(
        ProductPagingDataSource(api), SearchProductPagingDataSource(api, "a"),
        SearchCompanyPagingDataSource(api, "a"), SearchCompanyProductPagingDataSource(api, 1),
        SearchIndicationPagingDataSource(api, "a"), SearchIndicationProductPagingDataSource(api, 1)
    ).map { it as PagingSource<Int, Any> }

    @Test
    fun aRefreshStartsFromThePageHoldingTheAnchorItem() {
        // Three full pages of 20 items with keys 1..3; page one has no previous key.
        val pages = (1..3).map { key -> PagingSource.LoadResult.Page(List(20) { Any() }, if (key == 1) null else key - 1, key + 1) }
        // Anchor position 25 lies in the second page (items 20–39), so a source that uses prevKey
        // + 1 (1 + 1) or nextKey − 1 (3 − 1) gets 2.
        val scrolledIntoPageTwo = PagingState(pages, 25, PagingConfig(20), 0)
        sources(CallMedApiService(prefs)).forEach { assertEquals(it.javaClass.simpleName, 2, it.getRefreshKey(scrolledIntoPageTwo)) }
    }

    @Test
    fun anAnswerWithoutItsListIsAnEmptyLastPage() {
        val answering = MockWebServer()
        answering.dispatcher = object : Dispatcher() {
            // Every request, for any source, gets a success answer whose inner data list is null.
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"data":{"data":null},"error":false,"message":"Success","status_code":200}""")
        }
        // Port 0 asks for any free port on the loopback address.
        answering.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("callmed.baseUrl", answering.url("/").toString())
        sources(CallMedApiService(prefs)).forEach {
            val page = runBlocking { it.load(PagingSource.LoadParams.Refresh(null, 20, false)) }
            // The expected result is an empty page with no previous or next key, so paging stops
            // in both directions.
            assertEquals(it.javaClass.simpleName, PagingSource.LoadResult.Page(emptyList<Any>(), null, null), page)
        }
        answering.shutdown()
    }
}
