/*
 * Checks the app shell after login. Each drawer item and the place-order button must reach its
 * screen, and leaving screens before their data loads must not crash. Back on a dashboard asks
 * before exiting, and this also holds for a second dashboard stacked over the products screen.
 */
package com.teltatia.callmed

import android.view.View
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Test

class ShellTest : AppTest() {

    @Test
    fun drawerAndFloatingButtonOpenTheirScreens_backOnDashboardAsks() {
        val activity = launchLoggedIn()
        // each screen is left before its answers are in
        assertEquals(emptyList<Throwable>(), crashesWhile {
            for ((item, screen) in listOf(
                R.id.nav_my_account to R.id.accountFragment,
                R.id.nav_my_orders to R.id.orderStatusFragment,
                R.id.nav_all_products to R.id.productsFragment,
                R.id.nav_contact_us to R.id.contactUsFragment,
                R.id.nav_terms to R.id.termsFragment,
                R.id.nav_home to R.id.dashboardFragment
            )) {
                activity.drawer(item)
                assertEquals(screen, activity.destination())
            }
            activity.findViewById<View>(R.id.fbtn_place_order).performClick()
            idle()
            assertEquals(R.id.orderFormFragment, activity.destination())
            // Waits one second of real time on the order form, so replies meant for the screens
            // already left arrive while crashes are still being collected.
            val answered = System.currentTimeMillis() + 1000
            waitUntil("the answers") { System.currentTimeMillis() > answered }
        })

        activity.drawer(R.id.nav_home)
        // Back on the dashboard only raises the exit question; the destination stays the same
        // until the question is answered.
        activity.onBackPressed()
        assertEquals("Are you sure you want to exit the app?", dialogMessage())
        assertEquals(R.id.dashboardFragment, activity.destination())
    }

    @Test
    fun aDashboardOpenedAgainFromTheDrawerCanBeLeft_theFirstOneStillLoads() {
        val activity = launchLoggedIn()
        activity.drawer(R.id.nav_all_products)
        // Opening Home from the drawer stacks a second dashboard above the products screen instead
        // of returning to the first one.
        activity.drawer(R.id.nav_home)
        val bell = { activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification) }
        waitUntil("second dashboard loaded") { "Inbox" in activity.shownTexts() && bell()?.actionView != null }
        activity.onBackPressed()
        // Confirming on the stacked dashboard removes only that screen and lands on products.
        confirmDialog()
        assertEquals(R.id.productsFragment, activity.destination())
        activity.onBackPressed()
        waitUntil("first dashboard loaded") { activity.destination() == R.id.dashboardFragment && "Inbox" in activity.shownTexts() }
        // Lets a second pass so that late work from the reopened first dashboard still runs inside
        // the test.
        idle(1000)
    }
}
