/*
 * Covers My Account and logging out, either from that screen or from the drawer. Both paths share
 * confirmLogOut, which answers the dialog and then checks the cleared session, the restart and
 * where the next launch lands.
 */
package com.teltatia.callmed.account

import com.teltatia.callmed.AppTest
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountTest : AppTest() {

    /** Confirms the log-out dialog and checks that the session is gone and the app restarts on login. */
    private fun MainActivity.confirmLogOut() {
        assertEquals("Are you sure you want to log out?", dialogMessage())
        confirmDialog()
        // Log-out sets the token and the retailer id to empty strings.
        assertEquals("", prefs.accessToken)
        assertEquals("", prefs.retailerID)
        // The activity starts a new MainActivity and finishes itself, so a launch afterwards must
        // start on login.
        assertEquals(MainActivity::class.java.name, shadowOf(this).nextStartedActivity.component?.className)
        assertTrue(isFinishing)
        assertEquals(R.id.loginFragment, launch().destination())
    }

    @Test
    fun myAccountShowsNameOpensItsScreensAndLogsOut() {
        val activity = launchLoggedIn()
        activity.drawer(R.id.nav_my_account)
        assertEquals("Sagarmatha Pharmacy", activity.text(R.id.tv_retailer_name))
        for ((button, screen) in listOf(
            R.id.btn_profile to R.id.profileFragment,
            R.id.btn_change_password to R.id.passwordFragment,
            R.id.btn_my_orders to R.id.orderStatusFragment
        )) {
            activity.click(button)
            assertEquals(screen, activity.destination())
            // Back returns to My Account, so the next button in the list is found on that screen.
            activity.onBackPressed()
            idle()
        }
        activity.click(R.id.btn_log_out)
        activity.confirmLogOut()
    }

    @Test
    fun logOutFromTheDrawer() {
        val activity = launchLoggedIn()
        activity.drawer(R.id.nav_log_out)
        activity.confirmLogOut()
    }
}
