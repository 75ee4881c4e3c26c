/*
 * Robolectric UI tests for the order history, invoices and the order form. The history is a tabbed
 * pager with five pages, one per status. ordersOfTab gives the seeded orders expected under each
 * tab, and the helpers read the order ids from "Order Id: " texts or from the ListAdapter of each
 * page's list. Some tests change orders on the server with server.moveOrder while a list is
 * showing, or change an adapter's list directly. The last test binds view holders without a
 * screen, to check that a reused row keeps nothing of the order it showed before.
 */
package com.teltatia.callmed.order

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.DOCS_NOT_VERIFIED
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.DeliveredOrderHistoryAdapter
import com.teltatia.callmed.adapter.NewOrderHistoryAdapter
import com.teltatia.callmed.adapter.PendingOrderHistoryAdapter
import com.teltatia.callmed.adapter.RejectedOrderHistoryAdapter
import com.teltatia.callmed.adapter.ShippedOrderHistoryAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo
import com.teltatia.callmed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrdersTest : AppTest() {

    /** The seeded orders of account 9800000001 under each tab: New, Approved, Shipped, Delivered, Rejected. */
    private val ordersOfTab = listOf(listOf(101), listOf(102), listOf(103), listOf(104, 105), listOf(106))

    private fun MainActivity.shownOrders() =
        shownTexts().filter { it.startsWith("Order Id: ") }.map { it.removePrefix("Order Id: ").toInt() }

    /** The orders each page of the pager holds to show, by tab position. */
    private fun MainActivity.pageOrders() = fragment().childFragmentManager.fragments.associate { page ->
        val list = page.view?.findViewById<RecyclerView>(R.id.rv_order_list)?.adapter as ListAdapter<*, *>?
        page.tag!!.removePrefix("f").toInt() to list?.currentList.orEmpty().map { (it as MyOrderHistoryInfo).id }
    }

    /** The list of the page of the pager at this tab position. */
    private fun MainActivity.pageList(tab: Int) = fragment().childFragmentManager.fragments
        .first { it.tag == "f$tab" }.requireView().findViewById<RecyclerView>(R.id.rv_order_list)

    private fun MainActivity.showTab(tab: Int) {
        (view(R.id.tabs) as TabLayout).getTabAt(tab)!!.select()
        // Compares the ids shown on screen, so it waits out any earlier tab's rows still laid out.
        waitUntil("orders of tab $tab") { shownOrders() == ordersOfTab[tab] }
    }

    /** Taps the order's card until it opens (the cards ignore taps in their first 300 ms). */
    private fun MainActivity.openOrder(id: Int) =
        waitUntil("details of order $id") { clickText("Order Id: $id"); destination() == R.id.detailedHistoryFragment }

    @Test
    fun myOrdersFromTheDrawerListNewOrdersAndACardOpensItsLines() {
        val a = launchLoggedIn()
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_my_orders, 0)
        waitUntil("new orders") { a.shownOrders() == listOf(101) }
        assertTrue(a.shownTexts().containsAll(listOf("New", "Approved", "Shipped", "Delivered", "Rejected", "New Order")))
        a.openOrder(101)
        waitUntil("the order's lines") {
            // The card opens with its order's lines: product names, quantities and amounts.
            a.shownTexts().containsAll(listOf("Order Id: 101", "Cetamol 500mg Tablet", "110", "NPR. 237.5", "Cetrizin 10mg Tablet", "66"))
        }
    }

    @Test
    fun eachTabListsOnlyOrdersOfItsStatus() {
        val a = launchLoggedIn()
        a.clickText("Order History")
        for (tab in 0..4) {
            (a.view(R.id.tabs) as TabLayout).getTabAt(tab)!!.select()
            waitUntil("orders of tab $tab") { a.shownOrders() == ordersOfTab[tab] }
            // Pages off screen are checked too, and each must hold only orders of its own tab.
            a.pageOrders().forEach { (page, orders) -> assertTrue("page $page holds $orders", ordersOfTab[page].containsAll(orders)) }
        }
    }

    @Test
    fun aTabWithoutOrdersShowsTheEmptyState() {
        // This account has no orders, so the history shows its empty state.
        val a = launchLoggedIn(DOCS_NOT_VERIFIED)
        a.clickText("Order History")
        waitUntil("empty state") { "No orders found" in a.shownTexts() }
        assertEquals(emptyList<Int>(), a.shownOrders())
    }

    @Test
    fun anInvoiceOpensItsDetail() {
        val a = launchLoggedIn()
        a.clickText("Invoice")
        waitUntil("invoices") { a.shownOrders().isNotEmpty() }
        a.openOrder(a.shownOrders().first())
        waitUntil("the invoiced order's lines") {
            // The first invoice listed is order 103, with its own lines.
            a.shownTexts().containsAll(listOf("Order Id: 103", "Omez 20mg Capsule", "Jeevan Jal ORS Sachet"))
        }
    }

    @Test
    fun orderFormOffersTheProfileAddressOrAnother() {
        val a = launchLoggedIn()
        a.findViewById<View>(R.id.fbtn_place_order).performClick()
        waitUntil("profile address") { "Baneshwor, Kathmandu" in a.shownTexts() }
        val spinner = a.view(R.id.appCompatSpinner) as Spinner
        assertFalse(a.view(R.id.text_input_other_address).isShown)
        a.click(R.id.btn_other)
        // "Other" shows a free-text address and disables the profile address spinner.
        assertTrue(a.view(R.id.text_input_other_address).isShown)
        assertFalse(spinner.isEnabled)
        a.click(R.id.search_bar)
        assertEquals(R.id.searchFragment, a.destination())
    }

    @Test
    fun anOrderThatMovedOnBeforeItOpensShowsNoLinesOfAnother() {
        val a = launchLoggedIn()
        a.clickText("Order History")
        waitUntil("new orders") { a.shownOrders() == listOf(101) }
        // the distributor approves 101 and sends 102 back to New while the list is on screen
        server.moveOrder(101, 2)
        server.moveOrder(102, 0)
        assertEquals(emptyList<Throwable>(), crashesWhile {
            a.openOrder(101)
            // Waits 1.5 s of wall time so the detail's answer has arrived before the screen is
            // checked.
            val answered = System.currentTimeMillis() + 1500
            waitUntil("the detail's answer") { System.currentTimeMillis() > answered }
        })
        assertTrue("Order Id: 101" in a.shownTexts())
        // The opened detail must not show a line that belongs to a different order.
        assertFalse("Amoxycillin 500mg Capsule" in a.shownTexts())
    }

    @Test
    fun anApprovedTabThatWasEmptyShowsItsOrdersOnceThereAreSome() {
        server.moveOrder(102, 3)
        val a = launchLoggedIn()
        a.clickText("Order History")
        (a.view(R.id.tabs) as TabLayout).getTabAt(1)!!.select()
        waitUntil("empty state") { "No orders found" in a.shownTexts() }
        server.moveOrder(102, 2)
        // Going to New and back to Approved reloads the tab, which must drop its empty state once
        // 102 is there.
        a.showTab(0)
        a.showTab(1)
        assertFalse("No orders found" in a.shownTexts())
    }

    @Test
    fun aRowTappedAfterTheListChangedOpensItsOwnOrder() {
        val a = launchLoggedIn()
        a.clickText("Order History")
        a.showTab(3)
        val list = a.pageList(3).adapter as DeliveredOrderHistoryAdapter
        // Drops 104 from the local list only, so row positions shift before 105 is tapped.
        list.submitList(list.currentList.drop(1))
        waitUntil("104 gone") { a.shownOrders() == listOf(105) }
        a.openOrder(105)
        waitUntil("the lines of 105") { a.shownTexts().containsAll(listOf("Order Id: 105", "Glycomet 500mg Tablet")) }
    }

    @Test
    fun aRowBoundAgainForALaterOrderDropsTheFirstRowsHighlightAndTheLastAmount() {
        val a = launch()
        fun order(id: Int, total: Double?) =
            MyOrderHistoryInfo(null, id, "2021-05-15T10:05:00Z", null, id, emptyList(), null, "Credit", "Yes", 1, "Baneshwor", 0, 0, total, null, 10.0)
        fun texts(v: View): List<String> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        // A parent is needed for createViewHolder to inflate the rows.
        val parent = RecyclerView(a).apply { layoutManager = LinearLayoutManager(a) }
        for (adapter in listOf(NewOrderHistoryAdapter(), PendingOrderHistoryAdapter(), ShippedOrderHistoryAdapter(), DeliveredOrderHistoryAdapter(), RejectedOrderHistoryAdapter())) {
            @Suppress("UNCHECKED_CAST") val list = adapter as ListAdapter<MyOrderHistoryInfo, RecyclerView.ViewHolder>
            list.submitList(listOf(order(104, 200.0), order(105, null)))
            // recycled first shows 104 and is then bound to 105, while fresh shows only 105; every
            // field the two rows show must match.
            val recycled = list.createViewHolder(parent, 0).also { list.bindViewHolder(it, 0) }
            val fresh = list.createViewHolder(parent, 0)
            list.bindViewHolder(recycled, 1)
            list.bindViewHolder(fresh, 1)
            val name = adapter.javaClass.simpleName
            assertEquals(name, (fresh.itemView as MaterialCardView).cardBackgroundColor, (recycled.itemView as MaterialCardView).cardBackgroundColor)
            assertEquals(name, texts(fresh.itemView), texts(recycled.itemView))
        }
    }
}
