/*
 * Shows the home dashboard: a grid of shortcut buttons, a horizontal list of featured products, a
 * banner pager that advances on a timer, a frequently bought section, and cart and notification
 * badges in the options menu. onViewCreated attaches the adapters and the pager. onActivityCreated
 * then starts one coroutine per data source; each awaits a deferred LiveData from the
 * activity-scoped SharedViewModel and observes it with the view's lifecycle owner. Results are
 * written into adapters or into the count fields, and onCreateOptionsMenu later reads those fields
 * when the menu is rebuilt after invalidateOptionsMenu. The inbox and notification counts are
 * measured against the previous totals stored in Prefs.
 */
package com.teltatia.callmed.ui.dashboard

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.DashboardButtonsAdapter
import com.teltatia.callmed.adapter.DashboardFrequentProductsAdapter
import com.teltatia.callmed.adapter.DashboardProductsAdapter
import com.teltatia.callmed.adapter.HomeViewPagerAdapter
import com.teltatia.callmed.model.DashboardButtons
import com.teltatia.callmed.network.response.banner.BannerResponse
import com.teltatia.callmed.network.response.inbox.InboxResponse
import com.teltatia.callmed.network.response.itemList.FrequentItemInfo
import com.teltatia.callmed.network.response.itemList.FrequentResponse
import com.teltatia.callmed.network.response.itemList.ItemListResponse
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SLIDER_IMAGE
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.mikepenz.actionitembadge.library.ActionItemBadge
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome

import kotlinx.android.synthetic.main.fragment_dashboard.view.*
import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Labels shown on the dashboard buttons built in initDashboardButtons.
 */
const val PRODUCT_LIST = "Product List"
const val ORDER_HISTORY = "Order History"
const val INVOICE = "Invoice"
const val INBOX = "Inbox"
const val CONTACT_US = "Contact Us"
const val FEEDBACK = "Feedback"

/**
 * Also receives taps from the frequently bought list, because it passes itself to
 * DashboardFrequentProductsAdapter as its Interaction.
 */
class DashboardFragment : ScopedFragment(), KodeinAware,
        DashboardFrequentProductsAdapter.Interaction {
    /**
     * Cart item count drawn on the cart badge; it changes only when the cart list returns a
     * non-null list.
     */
    internal var count = 0
    /**
     * Inbox items beyond the stored previous inbox total; passed to the Inbox button.
     */
    private var inboxCount = 0
    /**
     * Notifications beyond the stored previous total; the bell badge is drawn only when this is
     * non-zero.
     */
    private var notificationCount = 0
    /**
     * Index of the banner page the auto-advance runnable last moved to.
     */
    private var page = 0
    internal var pagerAdapter: HomeViewPagerAdapter? = null

    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    private val prefs: Prefs by instance()
    /**
     * Obtained from the activity, so the same SharedViewModel is shared with other fragments of
     * that activity. It is null if the fragment has no activity on first access, and every loader
     * then skips its work through the safe calls.
     */
    internal val viewModel by lazy {
        activity?.let { ViewModelProviders.of(it, sharedVMFactory).get(SharedViewModel::class.java) }
    }

    private val dashboardAdapter = DashboardButtonsAdapter()
    internal val featuredAdapter = DashboardProductsAdapter()
    internal val frequentAdapter = DashboardFrequentProductsAdapter(this)

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment, which
     * is where the banner runnable runs.
     */
    private val handler = Handler()
    /**
     * The list handed to HomeViewPagerAdapter at construction and refilled by initLoadBanners.
     */
    internal var bannerList = ArrayList<Fragment>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.apply {
            initToolbarVisibility(View.VISIBLE)
            unlockDrawer()
        }
        requireView().rv_dashboard.run {
            adapter = dashboardAdapter
            // Portrait gives 2 button columns; landscape and any other orientation give 3.
            layoutManager = if (activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                GridLayoutManager(context, 2)
            } else {
                GridLayoutManager(context, 3)
            }
            // Nested scrolling is turned off so these lists scroll with their parent instead of on
            // their own.
            isNestedScrollingEnabled = false
        }
        requireView().rv_featured_products.run {
            adapter = featuredAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
        }

        pagerAdapter = HomeViewPagerAdapter(childFragmentManager, bannerList)
        requireView().vp_home.adapter = pagerAdapter
        // Ties the tab indicators to the pager, so there is one tab for each banner page.
        requireView().tabs.setupWithViewPager(requireView().vp_home)
    }

    /**
     * The loaders start here, after onViewCreated has attached the adapters and pager they fill.
     * Each one launches on its own, so they can finish in any order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initSearch()
        initCartList()
        initLoadBanners()
        initFrequentList()
        initFeaturedList()
        initNotificationCount()
        initInboxDot()
    }

    private fun initSearch() {
        requireView().card_search.setOnClickListener {
            // Maps the search card to the transition name "search_dashboard" so the card animates
            // into the search screen.
            val extras = FragmentNavigatorExtras(requireView().card_search to "search_dashboard")
            val action = DashboardFragmentDirections.actionDashboardFragmentToSearchFragment()
            findNavController().navigate(action, extras)
        }
    }


    // Loads the featured items and shows at most the first 10 of them.
    private fun initFeaturedList() {
        launch {
            // The view lifecycle owner is read before the await. This removes the observer when
            // the view is destroyed, not when the fragment is.
            val owner = viewLifecycleOwner
            viewModel
                ?.getFeaturedItemsAsync(10)
                ?.await()
                ?.observe(owner, Observer<Result<ItemListResponse>> { result ->
                    when (result) {
                        is Result.Success -> {
                            // An empty or null result leaves the list as it was.
                            if (!result.value?.data?.data.isNullOrEmpty()) {
                                featuredAdapter.submitList(result.value?.data?.data?.take(10))
                                featuredAdapter.notifyDataSetChanged()
                            }
                        }
                        is Result.Error -> showSnackBar(result.errorMessage)
                    }
                    // Runs for success and error alike, so the spinner goes away whatever the
                    // outcome.
                    view!!.findViewById<ProgressBar>(R.id.featured_list_progress_bar)
                        .initVisibility(View.GONE)
                })
        }
    }

    // Loads the frequently bought items; the section is hidden when there are none.
    private fun initFrequentList() {
        // The adapter is attached before loading, so the list is bound even if the data never
        // arrives.
        requireView().rv_frequently_ordered.adapter = frequentAdapter
        launch {
            val owner = viewLifecycleOwner
            viewModel
                ?.getFrequentItemsAsync()
                ?.await()
                ?.observe(owner, Observer<Result<FrequentResponse>> { result ->
                    when (result) {
                        is Result.Success -> {
                            // Example: five items make the section visible and are all listed,
                            // while fifteen show only the first ten. An empty list hides the whole
                            // section.
                            if (!result.value?.data.isNullOrEmpty()) {
                                view!!.findViewById<RelativeLayout>(R.id.view_frequently_brought)
                                    .initVisibility(View.VISIBLE)
                                result.value?.data?.take(10)?.let { frequentAdapter.submitList(it) }
                                frequentAdapter.notifyDataSetChanged()
                            } else {
                                view!!.findViewById<RelativeLayout>(R.id.view_frequently_brought)
                                    .initVisibility(View.GONE)
                            }
                        }
                        is Result.Error -> showSnackBar(result.errorMessage)
                    }
                    // The spinner is hidden after either outcome.
                    view!!.findViewById<ProgressBar>(R.id.frequent_list_progress_bar)
                        .initVisibility(View.GONE)
                })
        }
    }

    private fun initDashboardButtons(inboxCount: Int) {
        // List order sets the grid order. Only the Inbox entry carries a count, which is the value
        // computed in updateInboxDot.
        val list = arrayListOf(
                DashboardButtons("6", PRODUCT_LIST, R.drawable.ic_product_list_new),
                DashboardButtons("3", ORDER_HISTORY, R.drawable.ic_order_history),
                DashboardButtons("5", INVOICE, R.drawable.ic_reports_new),
                DashboardButtons("33", INBOX, R.drawable.ic_email, inboxCount),
                DashboardButtons("32", FEEDBACK, R.drawable.ic_feedback),
                DashboardButtons("6", CONTACT_US, R.drawable.ic_contact)
        )
        dashboardAdapter.submitList(list)
        dashboardAdapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.main, menu)
        // The cart badge is always drawn, even when count is 0.
        itemBadge(menu, R.id.menu_cart, FontAwesome.Icon.faw_cart_plus, count)
        // A zero notification count leaves the bell without a badge, which is how reading every
        // notification clears it.
        if (notificationCount != 0) {
            itemBadge(menu, R.id.menu_notification, FontAwesome.Icon.faw_bell1, notificationCount)
        }

    }

    private fun itemBadge(menu: Menu, menuId: Int, icon: FontAwesome.Icon, count: Int) {
        // Redraws the menu item's icon with the given count through ActionItemBadge.
        ActionItemBadge.update(requireActivity(), menu.findItem(menuId), icon, count)
    }

    private fun initCartList() {
        launch {
            val owner = viewLifecycleOwner
            val data = viewModel?.getCartListAsync()?.await()
            data?.observe(owner, Observer { result ->
                if (result is Result.Success) {
                    // requireActivity throws when the fragment is detached, so the menu refresh is
                    // guarded here.
                    try {
                        requireActivity().invalidateOptionsMenu()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    result.value?.apply {
                        // The count becomes the number of cart entries; a null list leaves the
                        // previous count in place.
                        this.data?.let { count = it.size }
                    }
                } else if (result is Result.Error) {
                    showSnackBar("Cart List Error: ${result.errorMessage}")
                }
            })
        }
    }


    private fun initNotificationCount() {
        launch {
            val owner = viewLifecycleOwner
            viewModel
                ?.getNotificationListAsync()
                ?.await()
                ?.observe(owner, Observer<Result<NotificationResponse>> { result ->
                    when (result) {
                        is Result.Error -> Timber.e(result.errorMessage)
                        is Result.Success -> {
                            requireActivity().invalidateOptionsMenu()
                            updateNotificationsCount(result)
                        }
                    }
                })
        }
    }

    private fun initInboxDot() {
        launch {
            val owner = viewLifecycleOwner
            viewModel
                ?.getInboxAsync()
                ?.await()
                ?.observe(owner, Observer<Result<InboxResponse>> { result ->
                    when (result) {
                        is Result.Error -> Timber.e(result.errorMessage)
                        is Result.Success -> updateInboxDot(result)
                    }
                })
        }
    }

    /**
     * Computes how many inbox items arrived since the stored previous total. For example, a stored
     * total of 4 and 7 items gives 3, and 2 items gives 0. With a stored total of 0 the first
     * assignment and the later subtraction both give the full size. Empty or null data leaves
     * inboxCount unchanged, but the buttons are still rebuilt.
     */
    internal fun updateInboxDot(inboxResult: Result.Success<InboxResponse>) {
        val data = inboxResult.value?.data
        if (data != null && data.isNotEmpty()) {
            if (prefs.previousInboxCount == 0) inboxCount = data.size
            if (data.size >= (prefs.previousInboxCount)) {
                inboxCount = data.size - (prefs.previousInboxCount)
            } else inboxCount = 0
        }
        initDashboardButtons(inboxCount)
    }

    /**
     * Uses the same rule as updateInboxDot. For example, a stored total of 5 and 8 notifications
     * gives a badge of 3, and 3 notifications gives 0, so no badge. Only a non-empty list changes
     * the count and triggers a menu rebuild.
     */
    internal fun updateNotificationsCount(notificationResult: Result.Success<NotificationResponse>) {
        val data = notificationResult.value?.data
        if (data != null && data.isNotEmpty()) {
            if (prefs.previousNotificationCount == 0) notificationCount = data.size
            if (data.size >= (prefs.previousNotificationCount)) {
                notificationCount = data.size - (prefs.previousNotificationCount)
            } else notificationCount = 0
            // Forces onCreateOptionsMenu to run again so the bell badge picks up the new count.
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_cart -> {
                findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToCartFragment())
            }
            R.id.menu_notification -> {
                findNavController().navigate(DashboardFragmentDirections.actionDashboardFragmentToNotificationFragment())
            }
        }
        // Each item also falls through to the superclass handler, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the host activity to rebuild its options menu once this fragment is destroyed,
        // since this fragment inflated and badged it.
        requireActivity().invalidateOptionsMenu()
    }


    private fun initLoadBanners() {
        launch {
            val owner = viewLifecycleOwner
            viewModel
                ?.bannerResponseAsync()
                ?.await()
                ?.observe(owner, Observer<Result<BannerResponse>> { result ->
                    when (result) {
                        is Result.Success -> {
                            // Clearing first means a fresh emission replaces the pages instead of
                            // adding to them.
                            bannerList.clear()
                            result.value?.data?.forEach {
                                bannerList.add(fragmentWithArguments(it.image))
                                // The pager is notified after each added page. A failed banner
                                // load leaves the current pages as they are.
                                pagerAdapter?.notifyDataSetChanged()
                            }
                        }
                        is Result.Error -> Unit
                    }
                })
        }
    }

    // Advances the banner pager every 3 seconds, wrapping back to the first page
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Wraps when the next index would pass the last page. For example, with 3 pages, page
            // 2 resets to 0, and with no adapter or 0 pages it stays at 0.
            if ((pagerAdapter?.count ?: 0) <= page + 1) {
                page = 0
            } else page++
            requireView().findViewById<ViewPager>(R.id.vp_home).setCurrentItem(page, true)
            // Re-posts itself, forming a chain that only removeCallbacks in onPause breaks.
            handler.postDelayed(this, 3000)
        }
    }

    override fun onResume() {
        super.onResume()
        // The timer runs only while the fragment is resumed. The first move happens 3 seconds
        // after resuming.
        handler.postDelayed(runnable, 3000)
    }

    override fun onPause() {
        super.onPause()
        // Removes the pending post, so the runnable cannot call requireView after the view is
        // gone.
        handler.removeCallbacks(runnable)
    }

    /**
     * Builds one banner page: a SliderImageFragment whose arguments hold the image under the
     * SLIDER_IMAGE key.
     */
    internal fun fragmentWithArguments(image: String): Fragment {
        val args = Bundle()
        args.putString(SLIDER_IMAGE, image)
        val fragment = SliderImageFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onFrequentBoughtItemSelected(position: Int, item: FrequentItemInfo) {
        // Opens product details with "dashboard" as the first argument and the tapped item's
        // itemId.
        findNavController().navigate(
                DashboardFragmentDirections.actionDashboardFragmentToProductDetailsFragment(
                        "dashboard", item.itemId
                )
        )
    }
}
