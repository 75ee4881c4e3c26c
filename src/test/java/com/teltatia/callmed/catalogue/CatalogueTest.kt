/*
 * Robolectric UI tests for browsing: the dashboard with its banners, shortcuts and badges, the
 * paged product list, product details, and the three kinds of search. The tests launch
 * MainActivity logged in and move between screens through the helpers at the bottom of the file,
 * which click rows by their text, wait for texts to appear, and read the PagingDataAdapter inside
 * a list's ConcatAdapter. Paged lists are checked through the adapter's snapshot, after
 * lastPageCheck has scrolled until the last page has loaded. The badge test sets the seen counts
 * in prefs before a fresh launch, because those counts are what the badges are measured against.
 */
package com.teltatia.callmed.catalogue

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.itemList.ItemInfo
import com.teltatia.callmed.network.response.search.product.SearchData
import com.teltatia.callmed.ui.MainActivity
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CatalogueTest : AppTest() {

    @Test
    fun dashboardShowsBannersAndProductsAndOpensEachScreen() {
        val a = launchLoggedIn()
        // The walk runs inside crashesWhile, and its result is compared with an empty list, so any
        // exception it reports fails the test.
        assertEquals(emptyList<Throwable>(), crashesWhile {
            a.waitForText(R.id.rv_frequently_ordered, "Glycomet 500mg Tablet")
            // A featured card's first two texts are the product name and its price.
            assertEquals(listOf("Cetamol 500mg Tablet", "NPR. 2.5"), a.shownTexts(a.view(R.id.rv_featured_products)).take(2))
            val pager = a.view(R.id.vp_home) as ViewPager
            assertEquals(3, pager.adapter!!.count)
            val page = pager.currentItem
            // Moving the main looper on by 3 s should advance the banner pager one page by itself.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(page + 1, pager.currentItem)

            // After each shortcut the test goes back and idles, so the next click starts from the
            // dashboard again.
            mapOf(
                "Product List" to R.id.productsFragment, "Order History" to R.id.orderStatusFragment,
                "Invoice" to R.id.invoiceFragment, "Inbox" to R.id.inboxFragment,
                "Feedback" to R.id.feedbackFragment, "Contact Us" to R.id.contactUsFragment
            ).forEach { (button, screen) ->
                a.clickItem(R.id.rv_dashboard, button)
                assertEquals(button, screen, a.destination())
                a.onBackPressed()
                idle()
            }

            a.clickItem(R.id.rv_featured_products, "Flexon Tablet")
            a.waitForText(R.id.company, "Deurali-Janta Pharmaceuticals")
            a.onBackPressed()
            idle()
            a.clickItem(R.id.rv_frequently_ordered, "Glycomet 500mg Tablet")
            a.waitForText(R.id.composition_name, "Metformin")
            assertEquals("Glycomet 500mg Tablet", a.text(R.id.tv_item_name))
        })
    }

    @Test
    fun badgesCountCartLinesAndUnseenNotifications_inboxDotShowsUnseenMessages() {
        // The logged-in activity is closed right away, so the cart line and the seen counts are in
        // place before a fresh launch() reads the badges.
        launchLoggedIn().finish()
        addToCart(1)
        // The server has 3 notifications, so a seen count of 1 gives a badge of 3 − 1 = 2.
        prefs.previousNotificationCount = 1
        var a = launch()
        waitUntil("badges") { a.badge(R.id.menu_cart) == "1" && a.badge(R.id.menu_notification) == "2" }
        a.waitForText(R.id.rv_dashboard, "Inbox")
        assertTrue(a.inboxDot().isShown)

        a.finish()
        // Seen counts equal to the server's 3 notifications and 2 messages hide the inbox dot and
        // remove the notification badge, while the cart badge is unchanged.
        prefs.previousNotificationCount = 3
        prefs.previousInboxCount = 2
        a = launch()
        a.waitForText(R.id.rv_dashboard, "Inbox")
        assertFalse(a.inboxDot().isShown)
        assertEquals("1", a.badge(R.id.menu_cart))
        assertNull(a.badge(R.id.menu_notification))
    }

    @Test
    fun allProductsPageThroughEveryItem_switchGridAndList_openDetails() {
        val a = launchLoggedIn()
        a.clickItem(R.id.rv_dashboard, "Product List")
        val list = a.view(R.id.rv_product_list) as RecyclerView
        waitUntil("last page", condition = list.lastPageCheck())
        // All 27 ids arrive in order, with no page missing or repeated.
        assertEquals((1..27).toList(), list.pager().snapshot().items.map { (it as ItemInfo).id })
        a.waitForText(R.id.rv_product_list, "Amlokind AT Tablet")
        // The list opens as a two-column grid, and iv_list switches it to a list.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        a.click(R.id.iv_list)
        assertFalse(list.layoutManager is GridLayoutManager)

        // Scrolls back to the top, because clickItem only looks at rows that are attached.
        list.scrollToPosition(0)
        a.clickItem(R.id.rv_product_list, "Cetamol 500mg Tablet")
        a.waitForText(R.id.company, "Nepal Pharmaceuticals Laboratory")
        assertTrue(a.shownTexts().containsAll(listOf(
            "Cetamol 500mg Tablet", "Retailer Price: NPR 2.5", "MRP: NPR 3.0", "Paracetamol", "10x10", "10.0%", "5.0%",
            "Relief of fever and mild to moderate pain."
        )))
        a.click(R.id.cv_back)
        assertEquals(R.id.productsFragment, a.destination())
        a.click(R.id.card_search)
        assertEquals(R.id.searchFragment, a.destination())
    }

    @Test
    fun brandSearchFindsProductsByNameAndOpensDetails() {
        val a = openSearch()
        a.search("amox")
        a.waitForText(R.id.rv_product_search_results, "Novamox 250mg Syrup")
        // Rows come under section letters: letter, name, composition, price.
        assertEquals(
            listOf("A", "Amoxycillin 500mg Capsule", "Amoxicillin", "NPR. 8.0", "N", "Novamox 250mg Syrup", "Amoxicillin", "NPR. 70.0"),
            a.shownTexts(a.view(R.id.rv_product_search_results))
        )
        a.clickItem(R.id.rv_product_search_results, "Amoxycillin 500mg Capsule")
        a.waitForText(R.id.tv_item_name, "Amoxycillin 500mg Capsule")
    }

    @Test
    fun genericSearchFindsCompositionsAndListsTheirProducts() {
        val a = openSearch()
        a.searchBy("Generic")
        a.search("ibu")
        a.waitForText(R.id.rv_indication_search_results, "Ibuprofen")
        assertEquals(listOf("I", "Ibuprofen"), a.shownTexts(a.view(R.id.rv_indication_search_results)))
        a.clickItem(R.id.rv_indication_search_results, "Ibuprofen")
        assertEquals(R.id.indicationProductFragment, a.destination())
        // The order is read from the pager's data instead of the views, so rows off screen count
        // too.
        val products = (a.view(R.id.rv_products) as RecyclerView).firstPage().map { (it as SearchData).name }
        assertEquals(listOf("Flexon Tablet", "Brufen 400mg Tablet", "Ibugesic Suspension 100ml", "Ibuflam 200mg Tablet"), products)
        a.clickItem(R.id.rv_products, "Brufen 400mg Tablet")
        a.waitForText(R.id.tv_item_name, "Brufen 400mg Tablet")
    }

    @Test
    fun companySearchFindsCompaniesAndListsTheirProducts() {
        val a = openSearch()
        a.searchBy("Company")
        a.search("lomus")
        a.waitForText(R.id.rv_company_search_results, "Lomus Pharmaceuticals")
        assertEquals(listOf("L", "Lomus Pharmaceuticals"), a.shownTexts(a.view(R.id.rv_company_search_results)))
        a.clickItem(R.id.rv_company_search_results, "Lomus Pharmaceuticals")
        assertEquals(R.id.companyProductFragment, a.destination())
        val products = (a.view(R.id.rv_products) as RecyclerView).firstPage().map { (it as SearchData).name }
        assertEquals(
            listOf("Paracetamol Syrup 60ml", "Alerid Syrup 30ml", "Azithro 500mg Tablet", "Ibuflam 200mg Tablet", "Glucored Tablet"),
            products
        )
        a.clickItem(R.id.rv_products, "Alerid Syrup 30ml")
        a.waitForText(R.id.tv_item_name, "Alerid Syrup 30ml")
    }

    @Test
    fun searchAsksForAQuery_saysWhenNothingMatches_andPagesWithoutRepeats() {
        val a = openSearch()
        // Reads every text of the current fragment, so extra rows or messages break the equality.
        val screen = { a.shownTexts(a.fragment().requireView()) }
        waitUntil("query prompt") { screen() == listOf("Brand", "Generic", "Company", a.getString(R.string.enter_query)) }
        a.search("zzz")
        waitUntil("no results") { screen() == listOf("Brand", "Generic", "Company", a.getString(R.string.no_results_found_for_this_search)) }

        val results = a.view(R.id.rv_product_search_results) as RecyclerView
        // The listener is added before the query, so it sees the load states of this search only.
        val lastPage = results.lastPageCheck()
        a.search("a")
        waitUntil("last page", condition = lastPage)
        val found = results.pager().snapshot().items.map { (it as SearchData).id }
        // A query of "a" gives 26 results, and distinct() shows that no page was loaded twice.
        assertEquals(26, found.size)
        assertEquals(found.distinct(), found)
    }

    private fun openSearch(): MainActivity {
        val a = launchLoggedIn()
        a.click(R.id.card_search)
        assertEquals(R.id.searchFragment, a.destination())
        return a
    }

    private fun MainActivity.search(query: String) {
        (findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_search).actionView as SearchView).setQuery(query, true)
        idle()
    }

    private fun MainActivity.searchBy(label: String) {
        val group = view(R.id.toggleGroup) as ViewGroup
        (0 until group.childCount).map { group.getChildAt(it) as Button }.first { it.text == label }.performClick()
        idle()
    }

    private fun MainActivity.waitForText(id: Int, text: String) =
        waitUntil(text) { text in shownTexts(view(id)) }

    /**
     * Waits until the text is shown, so that a bound row holds it before the children are scanned.
     */
    private fun MainActivity.clickItem(list: Int, text: String) {
        waitForText(list, text)
        val rv = view(list) as RecyclerView
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in shownTexts(it) }.performClick()
        idle()
    }

    /**
     * The list's adapter is a ConcatAdapter whose first adapter is the PagingDataAdapter holding
     * the items.
     */
    private fun RecyclerView.pager() = (adapter as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>

    /** Watches the list's pager from now on; the check scrolls to the end and tells when the last page is in. */
    private fun RecyclerView.lastPageCheck(): () -> Boolean {
        var end = false
        pager().addLoadStateListener { end = it.append.endOfPaginationReached }
        // Each poll scrolls to the current last item, which asks the pager for the next page, then
        // reports the flag the listener last set.
        return { scrollToPosition(adapter!!.itemCount - 1); end }
    }

    private fun RecyclerView.firstPage(): List<Any?> {
        // Waits for the pager to have items, then returns its snapshot rather than the bound rows.
        waitUntil("first page") { pager().itemCount > 0 }
        return pager().snapshot().items
    }

    /**
     * Returns null when the menu item, its action view or the badge text is missing, which is how
     * a badge with nothing to show is checked.
     */
    private fun MainActivity.badge(menuId: Int): String? =
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(menuId)?.actionView
            ?.findViewById<TextView>(com.mikepenz.actionitembadge.library.R.id.menu_badge)?.text?.toString()

    private fun MainActivity.inboxDot(): View {
        val rv = view(R.id.rv_dashboard) as RecyclerView
        // The dot belongs to the Inbox tile, found among the grid's attached children.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { "Inbox" in shownTexts(it) }.findViewById(R.id.dot)
    }

    private fun addToCart(itemId: Int) {
        val form = FormBody.Builder().add("item_id", "$itemId").add("quantity", "10").build()
        val request = Request.Builder().url(System.getProperty("callmed.baseUrl") + "api/v1/new/place-order")
            .header("Authorization", prefs.accessToken).post(form).build()
        // The response is only closed; unlike CartTest, its status is not checked.
        OkHttpClient().newCall(request).execute().close()
    }
}
