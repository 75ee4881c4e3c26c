/*
 * Checks where a launch lands. Logged out, it opens login with the toolbar gone; once a login is
 * saved, a fresh launch opens the dashboard with the toolbar shown.
 */
package com.teltatia.callmed

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun loggedOutStartsOnLoginWithToolbarHidden_loggedInStartsOnDashboard() {
        val first = launch()
        assertEquals(R.id.loginFragment, first.destination())
        assertEquals(View.GONE, first.findViewById<View>(R.id.toolbar).visibility)

        val loggedIn = launchLoggedIn()
        loggedIn.finish()
        val second = launch()
        assertEquals(R.id.dashboardFragment, second.destination())
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.toolbar).visibility)
    }
}
