/*
 * Robolectric UI tests for feedback, notifications, the inbox, and the contact and terms screens.
 * Feedback is checked on the server through server.feedbackFrom, and the seen counts for
 * notifications and inbox are read from prefs after each list has been opened. The helpers read
 * the notification badge in the toolbar and the visibility of the Inbox tile's dot, and return
 * null when the view is not there. The last test clears prefs.accessToken and launches again to
 * reach the register screen.
 */
package com.teltatia.callmed.messages

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.R
import com.teltatia.callmed.VERIFIED
import com.teltatia.callmed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagesTest : AppTest() {

    @Test
    fun feedbackMustNotBeEmpty_thenIsStoredAndGoesBack() {
        val activity = launchLoggedIn()
        activity.clickText("Feedback")
        assertEquals(R.id.feedbackFragment, activity.destination())

        activity.click(R.id.btn_submit)
        assertEquals("Feedback cannot be empty", activity.snackbar())
        // A refused empty feedback must also send nothing to the server.
        assertEquals(emptyList<String>(), server.feedbackFrom(VERIFIED))

        // The padding around the text is there to show that it is stored trimmed.
        activity.type(R.id.et_feedback, "  Please stock more ORS.  ")
        activity.click(R.id.btn_submit)
        waitUntil("back on the dashboard") { activity.destination() == R.id.dashboardFragment }
        assertEquals("Feedback submitted successfully!!", activity.snackbar())
        assertEquals(listOf("Please stock more ORS."), server.feedbackFrom(VERIFIED))
    }

    @Test
    fun notificationsAreListed_andTheSeenCountDropsTheBadge() {
        val activity = launchLoggedIn()
        waitUntil("notification badge") { activity.notificationBadge() == "3" }

        // performIdentifierAction runs the menu item's action the same way a tap would.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_notification, 0)
        waitUntil("notifications") {
            activity.shownTexts().containsAll(listOf("Order approved", "Your order #103 is on its way.", "New offer"))
        }
        // Opening the list stores the number of notifications now seen, so the badge then shows
        // nothing.
        assertEquals(3, prefs.previousNotificationCount)

        activity.onBackPressed()
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
        waitUntil("badge gone") { activity.notificationBadge() == null }
    }

    @Test
    fun inboxIsListed_andTheSeenCountClearsTheDot() {
        val activity = launchLoggedIn()
        waitUntil("inbox dot") { activity.inboxDot() == View.VISIBLE }

        activity.clickText("Inbox")
        waitUntil("messages") { activity.shownTexts().containsAll(listOf("Welcome to CallMed", "Holiday notice")) }
        // Opening the inbox stores 2 as the seen count, which hides the dot back on the dashboard.
        assertEquals(2, prefs.previousInboxCount)

        activity.onBackPressed()
        waitUntil("dot gone") { activity.destination() == R.id.dashboardFragment && activity.inboxDot() == View.GONE }
    }

    @Test
    fun contactUsAndTermsAreShownFromDrawerDashboardAndRegister() {
        val terms = "These terms govern your use of CallMed"
        val activity = launchLoggedIn()
        activity.drawerItem(R.id.nav_contact_us)
        assertEquals(R.id.contactUsFragment, activity.destination())
        assertTrue(activity.shownTexts().contains("Contact Us"))

        activity.drawerItem(R.id.nav_terms)
        assertEquals(R.id.termsFragment, activity.destination())
        assertTrue(activity.shownTexts().any { it.startsWith(terms) })

        activity.drawerItem(R.id.nav_home)
        activity.clickText("Contact Us")
        assertEquals(R.id.contactUsFragment, activity.destination())

        activity.finish()
        // An empty token makes the next launch start logged out, where the register link is.
        prefs.accessToken = ""
        val start = launch()
        start.click(R.id.tv_register)
        // Waits for the provinces to load, so the register form is complete before the terms link
        // is tapped.
        waitUntil("provinces") { (start.view(R.id.spinner_province) as Spinner).adapter != null }
        start.click(R.id.tv_agree_terms)
        assertEquals(R.id.termsFragment, start.destination())
        assertTrue(start.shownTexts().any { it.startsWith(terms) })
    }

    private fun MainActivity.drawerItem(id: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle()
    }

    private fun MainActivity.notificationBadge(): String? =
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification)?.actionView
            ?.findViewById<TextView>(com.mikepenz.actionitembadge.library.R.id.menu_badge)?.text?.toString()

    /**
     * Returns null when the fragment has no view or no dashboard grid, or when the Inbox tile is
     * not bound; otherwise it returns the dot's visibility.
     */
    private fun MainActivity.inboxDot(): Int? {
        val grid = fragment().view?.findViewById<RecyclerView>(R.id.rv_dashboard) ?: return null
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .find { it.findViewById<TextView>(R.id.tv_item).text == "Inbox" }?.findViewById<View>(R.id.dot)?.visibility
    }
}
