package com.teltatia.callmed

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.Prefs
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.CallMedServer
import java.time.Duration

/**
 * Contacts of the accounts the tests use. Each name gives that account's state on the server, and
 * all share PASSWORD.
 */
const val VERIFIED = "9800000001"
const val NOT_OTP_VERIFIED = "9800000002"
const val DOCS_NOT_VERIFIED = "9800000003"
const val PASSWORD = "password"

/** Runs the app under Robolectric against a fresh server stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: CallMedServer
    protected val prefs by lazy { Prefs(RuntimeEnvironment.getApplication()) }

    @Before
    fun startServer() {
        // A new server for every test, so accounts, issued OTPs and changed passwords never carry
        // over to the next test.
        server = CallMedServer()
        server.start().let {
            // The app reads both URLs from these properties. They must be set before launch, and
            // both point at this server.
            System.setProperty("callmed.baseUrl", it)
            System.setProperty("callmed.filesUrl", it)
        }
    }

    @After
    fun stopServer() = server.shutdown()

    /** Starts with no snackbar left from the test before: the material library keeps them in a static manager. */
    @Before
    fun forgetSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").run { isAccessible = true; set(null, null) }

    /** The last launched activity's controller; after a recreate it holds the new activity. */
    protected lateinit var controller: ActivityController<MainActivity>

    /**
     * setup() runs create, start and resume. The idle then lets the first frame's posted work run.
     */
    protected fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller.get()
    }

    /** Starts the app logged out and logs in through the login screen. */
    protected fun launchLoggedIn(contact: String = VERIFIED): MainActivity {
        val activity = launch()
        activity.logIn(contact, PASSWORD)
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
        // Waits until that snackbar is gone so the next one is not queued behind it.
        activity.snackbar() // lets "Login Successful" go
        return activity
    }

    protected fun MainActivity.logIn(contact: String, password: String) {
        type(R.id.et_login_email, contact)
        type(R.id.et_login_password, password)
        click(R.id.btn_login)
    }

    /** Runs what is due on the main thread, letting a frame's worth of time pass. */
    protected fun idle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Advances the main looper, then sleeps in real time so that answers arriving on other threads
     * can land. Fails once timeoutMs of wall time has passed.
     */
    protected fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** What the main thread threw uncaught while [block] ran: a coroutine's crash is only printed, not thrown to the test. */
    protected fun crashesWhile(block: () -> Unit): List<Throwable> {
        val crashes = mutableListOf<Throwable>()
        // Replaces the handler on the test thread only, and clears it in finally so later code
        // reports crashes as usual.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        return crashes
    }

    protected fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** How many screens the navigation has stacked above its start. */
    protected fun MainActivity.stackedScreens() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.backStackEntryCount

    /**
     * The last child fragment is taken to be the one on screen.
     */
    protected fun MainActivity.fragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    protected fun MainActivity.view(id: Int): View = fragment().requireView().findViewById(id)

    protected fun MainActivity.type(id: Int, text: String) {
        (view(id) as TextView).text = text
        idle()
    }

    protected fun MainActivity.click(id: Int) {
        view(id).performClick()
        idle()
    }

    protected fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /** Every text that is shown on screen, in the order of the views. */
    protected fun MainActivity.shownTexts(root: View = window.decorView): List<String> =
        if (!root.isShown) emptyList()
        else if (root is ViewGroup) (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it)) }
        else listOfNotNull((root as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })

    /**
     * The snackbar on screen, once the one before it has made way. Returns once it has gone, so that the next one
     * is not queued behind it: the material library holds a queued snackbar only weakly, and a collected one never shows.
     */
    protected fun MainActivity.snackbar(): String? {
        // First lets a previous snackbar leave, then checks up to 20 times, 50 ms apart: 300 + 20
        // × 50 = about 1.3 s in all.
        idle(300)
        repeat(20) {
            window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { shown ->
                repeat(100) { if (shown.isAttachedToWindow) idle(50) }
                // The inner loop waits up to 100 × 50 ms = 5 s for it to detach before returning
                // its text.
                return shown.text.toString()
            }
            idle(50)
        }
        return null
    }

    /** The message of the dialog on screen. */
    protected fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Answers the alert dialog on screen with its positive button. */
    protected fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Taps an item of the navigation drawer. */
    protected fun MainActivity.drawer(itemId: Int) {
        // Acts on the menu as a drawer tap would, without opening the drawer.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        idle()
    }

    /** Clicks the shown text [text] (its nearest clickable view), e.g. a list row or a labelled button, once it shows. */
    protected fun MainActivity.clickText(text: String) {
        fun find(v: View): View? =
            if (!v.isShown) null
            else if (v is TextView && v.text.toString() == text) v
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else null
        waitUntil("shown text \"$text\"") { find(window.decorView) != null }
        var view = find(window.decorView)!!
        // Climbs to the nearest ancestor that has a click listener, because the matched text view
        // may have none itself.
        while (!view.hasOnClickListeners()) view = view.parent as? View ?: throw AssertionError("\"$text\" is not clickable")
        view.performClick()
        idle()
    }
}
