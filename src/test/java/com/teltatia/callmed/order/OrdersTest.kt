package com.teltatia.callmed.order

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.DOCS_NOT_VERIFIED
import com.teltatia.callmed.R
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
            a.pageOrders().forEach { (page, orders) -> assertTrue("page $page holds $orders", ordersOfTab[page].containsAll(orders)) }
        }
    }

    @Test
    fun aTabWithoutOrdersShowsTheEmptyState() {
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
        assertTrue(a.view(R.id.text_input_other_address).isShown)
        assertFalse(spinner.isEnabled)
        a.click(R.id.search_bar)
        assertEquals(R.id.searchFragment, a.destination())
    }
}
