/*
 * Hosts the app's navigation shell: it picks the nav graph's start destination by whether a stored
 * access token is present, and wires the toolbar, drawer and action bar to one NavController.
 * Drawer menu taps are routed to destinations here. The profile's firm name is fetched through the
 * shared view model and saved into prefs. Back presses on the dashboard ask for confirmation
 * before leaving, and logout clears the stored credentials and relaunches the activity so onCreate
 * rebuilds it with the login start. Public helpers let other code holding the activity toggle the
 * toolbar, title, drawer lock and snackbars.
 */
package com.teltatia.callmed.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedActivity
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showCustomAlertDialogListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import kotlinx.coroutines.launch

const val SLIDER_IMAGE = "SLIDER_IMAGE"

class MainActivity : ScopedActivity(), KodeinAware, NavigationView.OnNavigationItemSelectedListener {
    override val kodein by closestKodein()
    /**
     * An empty accessToken is treated as logged out; onCreate, initLoadProfile and onBackPressed
     * all branch on that check.
     */
    internal val prefs: Prefs by instance()

    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Created lazily, so the injected factory is resolved only on first use; ViewModelProviders
     * returns the same instance for this activity across configuration changes.
     */
    internal val viewModel: SharedViewModel by lazy {
        ViewModelProviders.of(this, sharedVMFactory).get(SharedViewModel::class.java)
    }
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var toolbar: Toolbar
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Lazy because the nav host view exists only after setContentView; touching this earlier would
     * fail to find it.
     */
    private val navController by lazy { findNavController(R.id.nav_host_fragment) }

    private val mNotificationBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before inflation, or the inflated views
        // would use the manifest theme.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        initLoadProfile()

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        drawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()

        // A null tint list keeps the drawer menu icons in their own colours.
        navView.itemIconTintList = null
        // Clearing first means the single inflateMenu call in either branch below is the only
        // source of items.
        findViewById<NavigationView>(R.id.nav_view).menu.clear()

        // NavController
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val navInflater = navHostFragment.navController.navInflater
        val navGraph = navInflater.inflate(R.xml.mobile_navigation)
        // With a token the graph starts at the dashboard with the toolbar shown; without one it
        // starts at login with the toolbar hidden and the drawer locked shut.
        if (prefs.accessToken != "") {
            navGraph.startDestination = R.id.dashboardFragment
            initToolbarVisibility(View.VISIBLE)
            navView.inflateMenu(R.menu.activity_main_drawer)
        } else {
            navGraph.startDestination = R.id.loginFragment
            initToolbarVisibility(View.GONE)
            lockDrawer()
            navView.inflateMenu(R.menu.activity_main_drawer)
        }

        // The graph is assigned only after its start destination is chosen, because assigning it
        // navigates to that start.
        navHostFragment.navController.graph = navGraph

        val topLevelDestinations = setOf(R.id.dashboardFragment)

        // Only the dashboard counts as top level, so it shows the drawer icon and every other
        // screen shows Up. The fallback returns false, so navigateUp reports nothing handled when
        // there is nothing to pop.
        appBarConfiguration = AppBarConfiguration(topLevelDestinations, drawerLayout) {
            //do nothing, just stay on the same page
            false
        }

        setupActionBar(navController, appBarConfiguration)

        val navigationDrawer: NavigationView = findViewById(R.id.nav_view)
        navigationDrawer.setNavigationItemSelectedListener(this)

        // Replaces the toolbar's earlier navigation click handling. On the dashboard it opens the
        // drawer; elsewhere it calls the superclass back directly, which skips this class's
        // onBackPressed and its exit prompt.
        toolbar.setNavigationOnClickListener {
            if (navController.currentDestination != null &&
                    navController.currentDestination!!.id == R.id.dashboardFragment) {
                findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
            } else {
                super.onBackPressed()
            }
        }

        val navigationView: NavigationView = findViewById(R.id.nav_view)
        navigationView.apply {
            setNavigationItemSelectedListener(this@MainActivity)
        }

        // Floating CTA button
        findViewById<FloatingActionButton>(R.id.fbtn_place_order).setOnClickListener {
            // The order form can be opened from whatever destination is current.
            navController.navigate(R.id.orderFormFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        initLoadProfile()
    }

    /**
     * Runs only when logged in. It awaits the deferred LiveData, then observes it with the
     * activity as owner, so updates stop when the activity is destroyed. On Success, a missing
     * response, data or firmName stores "-"; other results change nothing.
     */
    private fun initLoadProfile() {
        if (prefs.accessToken != "") {
            launch {
                val responseProfileDetail = viewModel.loadProfileAsync().await()
                responseProfileDetail.observe(this@MainActivity) {
                    when(it) {
                        is Result.Success -> {
                            val responseProfile = it.value
                            val retailerName = responseProfile?.data?.firmName ?: "-"
                            prefs.retailerName = retailerName
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun initToolbarVisibility(visibility: Int) {
        toolbar.initVisibility(visibility)
    }

    fun toolbarTitle(text: String) {
        toolbar.title = text
    }

    /**
     * Locked closed blocks both swipe and programmatic opening until unlockDrawer is called; the
     * logged-out path uses this.
     */
    fun lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun setupActionBar(navController: NavController, appBarConfig: AppBarConfiguration) {
        setupActionBarWithNavController(navController, appBarConfig)
    }

    /**
     * When logged in on the dashboard with the drawer closed, Yes in the dialog runs the default
     * back. An open drawer is closed instead. Any other case, or a logged-out user, gets the
     * default back directly.
     */
    override fun onBackPressed() {
        if (prefs.accessToken != "") {
            if (navController.currentDestination != null &&
                navController.currentDestination!!.id == R.id.dashboardFragment &&
                !drawerLayout.isDrawerOpen(Gravity.START)) {
                this@MainActivity.showCustomAlertDialogListener(
                    title = "Alert",
                    message = "Are you sure you want to exit the app?",
                    positiveString = "Yes") {
                    super.onBackPressed()
                }
            } else if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Because drawerLayout is in the configuration, Up on the dashboard opens the drawer rather
     * than popping.
     */
    override fun onSupportNavigateUp(): Boolean {
        //This method is called when the up button is pressed.
        return navController.navigateUp(appBarConfiguration)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // When already on the dashboard it returns early and leaves the drawer open; every
            // other item closes the drawer below.
            R.id.nav_home -> {
                if (navController.currentDestination != null &&
                    navController.currentDestination!!.id == R.id.dashboardFragment) {
                    return true
                }
                else {
                    navController.navigate(R.id.dashboardFragment)
                }
            }
            R.id.nav_my_account -> navController.navigate(R.id.accountFragment)
            R.id.nav_my_orders -> navController.navigate(R.id.orderStatusFragment)
            // Passes a "reload" key whose value is an empty string to the products screen.
            R.id.nav_all_products -> navController.navigate(R.id.productsFragment, bundleOf("reload" to ""))
            R.id.nav_contact_us -> navController.navigate(R.id.contactUsFragment)
            R.id.nav_terms -> navController.navigate(R.id.termsFragment)
            R.id.nav_log_out -> {
                this@MainActivity.showCustomAlertDialogListener(
                    title = "Alert",
                    message = "Are you sure you want to log out?",
                    positiveString = "Yes") {
                    // Both values are cleared before relaunching, so the new instance's onCreate
                    // sees an empty token and starts at login; finish removes this instance.
                    prefs.accessToken = ""
                    prefs.retailerID = ""
                    startActivity(Intent(this@MainActivity, MainActivity::class.java))
                    finish()
                }
            }
        }

        drawerLayout.closeDrawer(Gravity.START)
        // Always returns true, so unmatched item ids are still shown as selected and the drawer
        // still closes.
        return true
    }

    /**
     * Anchored to the drawer layout root so it appears whichever fragment is showing.
     */
    fun showSnackBar(message: String) {
        Snackbar.make(
            findViewById(R.id.drawer_layout),
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }
}
