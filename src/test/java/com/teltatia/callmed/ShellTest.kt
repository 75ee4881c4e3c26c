package com.teltatia.callmed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class ShellTest : AppTest() {

    @Test
    fun drawerAndFloatingButtonOpenTheirScreens_backOnDashboardAsks() {
        val activity = launchLoggedIn()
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

        activity.drawer(R.id.nav_home)
        activity.onBackPressed()
        assertEquals("Are you sure you want to exit the app?", dialogMessage())
        assertEquals(R.id.dashboardFragment, activity.destination())
    }
}
