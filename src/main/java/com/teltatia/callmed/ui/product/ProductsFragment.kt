/*
 * Shows a paged product catalogue as a grid or a list, with toolbar badges for cart items and
 * unseen notifications. onViewCreated sets up the paging adapter, the layout toggle and the
 * toolbar, then starts observers on SharedViewModel. The paged product stream is fed into
 * ProductsListAdapter. Cart and notification results are stored in count and notificationCount,
 * followed by invalidateOptionsMenu, so that onCreateOptionsMenu redraws the badges from those
 * fields. The fragment is the adapter's ProductListener, so card and add-to-cart taps come back
 * here and become navigation actions, and add-to-cart first checks the user's document
 * verification.
 */
package com.teltatia.callmed.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.ui.search.adapter.SearchLoadStateFooterAdapter
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.imageFromDrawable
import com.teltatia.callmed.utils.loadImage
import com.teltatia.callmed.utils.showSnackBar
import com.mikepenz.actionitembadge.library.ActionItemBadge
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Layout type values passed to ProductsListAdapter.changeLayoutType; the adapter uses its GRID
 * view type for GRID_LAYOUT_TYPE and LIST for anything else.
 */
const val GRID_LAYOUT_TYPE = "grid"
const val LIST_LAYOUT_TYPE = "list"
/**
 * Path segment the adapter puts between the asset host and an item's image name when building its
 * image URL.
 */
const val IMAGE_PATH = "uploads/item/"
const val STOP_COUNTING = "STOP_COUNTING"

class ProductsFragment : ScopedFragment(), KodeinAware, ProductListener {
    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Scoped to this fragment through viewModels and built by the injected factory, so it survives
     * view recreation but not removal of the fragment.
     */
    internal val viewModel: SharedViewModel by viewModels { sharedVMFactory }
    private val prefs: Prefs by instance()
    /**
     * Cart item count shown on the cart badge; written by initCartList and read by
     * onCreateOptionsMenu.
     */
    internal var count = 0
    /**
     * Number of notifications beyond prefs.previousNotificationCount; the bell badge is drawn only
     * when this is nonzero.
     */
    private var notificationCount = 0
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated; the fragment passes itself as the click listener.
     */
    private val productsListAdapter = ProductsListAdapter(this)
    private val args:ProductsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so the fragment's onCreateOptionsMenu runs and can draw the badges.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_products, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every init step looks views up through requireView, so they run here once the inflated
        // view exists, not in onCreateView.
        initProductAdapter()
        initViewMode()
        initToolbar()
        observeCartCountingFlag()
        viewModel.productsList.observe(viewLifecycleOwner, {
            // Submitting with the view lifecycle ties paging collection to the view, so it stops
            // when the view is destroyed.
            productsListAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        })
        // When the navigation argument reload equals "reload", the cart and notification observers
        // are started again, so both counts are fetched anew.
        if(args.reload == "reload"){
            observeCartCountingFlag()
        }
    }

    private fun initToolbar() {
        (requireActivity() as MainActivity).apply {
            // The toolbar is shown and the drawer locked while this screen is displayed.
            initToolbarVisibility(View.VISIBLE)
            lockDrawer()
        }
        requireView().findViewById<CardView>(R.id.card_search)
            .setOnClickListener {
                findNavController().navigate(
                    ProductsFragmentDirections.actionProductsFragmentToSearchFragment()
                )
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_cart -> {
                findNavController().navigate(
                    ProductsFragmentDirections.actionProductsFragmentToCartFragment()
                )
            }
            R.id.menu_notification -> {
                findNavController().navigate(
                    ProductsFragmentDirections.actionProductsFragmentToNotificationFragment()
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads both the cart count and the notification count; each helper launches its own
     * coroutine, so the two requests run independently.
     */
    private fun observeCartCountingFlag() {
        initCartList()
        initNotificationCount()
    }

    private fun initNotificationCount() {
        // Observes notifications and updates the notification count
        launch {
            // The owner is captured before the await, so the observer binds to the view lifecycle
            // that was current when the coroutine started.
            val owner = viewLifecycleOwner
            val notificationList = viewModel.getNotificationListAsync().await()
            notificationList.observe(owner, Observer { result ->
                when (result) {
                    is Result.Success -> updateNotificationsCount(result)
                    is Result.Error -> {
                        // Notification failures are only logged, while cart failures are shown to
                        // the user.
                        Timber.e(result.errorMessage)
                    }
                }
            })
        }
    }

    internal fun updateNotificationsCount(notificationResult: Result.Success<NotificationResponse>) {
        // Worked cases: stored 0 and 5 notifications gives 5; stored 3 and 5 gives 5 - 3 = 2;
        // stored 7 and 5 matches neither branch, so the previous count is kept. A null or empty
        // list changes nothing and leaves the menu as it was.
        notificationResult.value?.data.let {
            if (!it.isNullOrEmpty()) {
                if (prefs.previousNotificationCount == 0) {
                    notificationCount = it.size
                }
                if (it.size >= prefs.previousNotificationCount) {
                    notificationCount = it.size - prefs.previousNotificationCount
                }
                try {
                    // Invalidating makes the activity rebuild the menu, which reruns
                    // onCreateOptionsMenu with the new count; requireActivity throws when the
                    // fragment is detached, hence the catch.
                    requireActivity().invalidateOptionsMenu()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initCartList(){
        // Observes the cart list of the user
        launch {
            val owner = viewLifecycleOwner
            val cartList = viewModel.getCartListAsync().await()

            cartList.observe(owner, Observer { result ->
                if (result is Result.Success) {
                    // Null data keeps the previous count; activity?. skips the menu refresh
                    // instead of throwing when the fragment is detached.
                    result.value?.data?.let { count = it.size }
                    activity?.invalidateOptionsMenu()
                } else if (result is Result.Error) {
                    showSnackBar(result.errorMessage.toString())
                }
            })
        }
    }

    override fun onAddToCartClicked(itemId: Int, moq: Int, markPrice: Float) {
        // Opens the add-to-cart dialog only when the user's documents are verified
        launch {
            val documentVerification = viewModel.getDocumentVerificationOfUserAsync().await()
            // Clears observers left on this LiveData by earlier taps, so one result is not handled
            // by several stacked observers, each of which could navigate.
            documentVerification.removeObservers(viewLifecycleOwner)
            documentVerification.observe(
                viewLifecycleOwner,
                Observer { result ->
                    when (result) {
                        is Result.Success -> {

                            // Comparing with true treats a null value, null data or a null flag
                            // the same as unverified documents.
                            if (result.value?.data?.isDocsVerified == true) {

                                val action =
                                    ProductsFragmentDirections.actionProductsFragmentToAddToCartDialogFragment(
                                        itemId,
                                        moq,
                                        markPrice,
                                        "products"
                                    )
                                findNavController().navigate(action)
                            } else {
                                showSnackBar("Please verify your document to add to cart!")
                            }


                        }
                        is Result.Error -> {
                            showSnackBar(result.errorMessage)
                        }
                    }
                })
        }
    }

    override fun onCardClicked(itemId: Int) {
        findNavController().navigate(
            ProductsFragmentDirections.actionProductsFragmentToProductDetailsFragment("products",itemId)
        )
    }

    private fun initProductAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rv_product_list).apply {
            setHasFixedSize(true)
            itemAnimator = null

            // The footer shows append progress and errors for later pages; its retry button calls
            // the paging adapter's retry for the failed load.
            adapter = productsListAdapter.withLoadStateFooter(
                SearchLoadStateFooterAdapter { productsListAdapter.retry() }
            )

            // Runs on every load-state change. Only the source's refresh state drives these views,
            // so failures of later pages appear in the footer rather than here.
            productsListAdapter.addLoadStateListener { loadState ->
                // Show the progress bar while the initial load or refresh runs.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).isVisible = loadState.source.refresh is LoadState.Loading
                // Show the list once the initial load or refresh is done.
                requireView().findViewById<RecyclerView>(R.id.rv_product_list).isVisible = loadState.source.refresh is LoadState.NotLoading
                // Show the retry state if initial load or refresh fails.
                requireView().findViewById<Button>(R.id.button_retry).isVisible = loadState.source.refresh is LoadState.Error
                // Show the error text if initial load or refresh fails.
                requireView().findViewById<TextView>(R.id.text_view_error).isVisible = loadState.source.refresh is LoadState.Error

                // empty view
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    productsListAdapter.itemCount < 1
                ) {
                    // Empty result: refresh has finished, no further pages exist and there are no
                    // items. This hides the list that the NotLoading check above made visible,
                    // while the retry button and error text stay hidden because refresh is not an
                    // Error.
                    requireView().findViewById<RecyclerView>(R.id.rv_product_list).isVisible = false
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The cart badge is drawn even when count is 0, while the bell badge is drawn only when
        // notificationCount is nonzero.
        inflater.inflate(R.menu.main, menu).also {
            itemBadge(
                menu,
                R.id.menu_cart,
                FontAwesome.Icon.faw_cart_plus,
                count
            )
            if (notificationCount != 0) {
                itemBadge(
                    menu,
                    R.id.menu_notification,
                    FontAwesome.Icon.faw_bell1,
                    notificationCount
                )
            }
        }
    }

    private fun itemBadge(
        menu: Menu,
        menuId: Int,
        icon: FontAwesome.Icon,
        count: Int
    ) {
        // Puts the icon and the number on the given menu item of the activity's toolbar.
        ActionItemBadge.update(
            requireActivity(),
            menu.findItem(menuId),
            icon,
            count
        )
    }

    /** grid layout & list layout**/

    private fun initViewMode() {
        // Grid is applied every time the view is created, so an earlier switch to list is not kept
        // after the view is recreated.
        setAsGrid()
        requireView().findViewById<AppCompatImageView>(R.id.iv_grid).setOnClickListener {
            setAsGrid()
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_list).setOnClickListener {
            setAsLinear()
        }
    }

    private fun setAsGrid() {
        // The adapter reads layoutType in getItemViewType, so this must be set before the layout
        // manager is replaced for rows to inflate the grid item layout.
        productsListAdapter.changeLayoutType(GRID_LAYOUT_TYPE)
        requireView().findViewById<RecyclerView>(R.id.rv_product_list).apply {
            // Two products per row.
            layoutManager = GridLayoutManager(
                this@ProductsFragment.context,
                2
            )
        }
        // The grid icon is shown as selected and the list icon as unselected, so the toggle
        // reflects the active mode.
        requireView().findViewById<AppCompatImageView>(R.id.iv_grid).loadImage(
            requireContext().imageFromDrawable(
                R.drawable.ic_grid_selected
            )
        )
        requireView().findViewById<AppCompatImageView>(R.id.iv_list).loadImage(
            requireContext().imageFromDrawable(
                R.drawable.ic_list
            )
        )
    }

    private fun setAsLinear() {
        // Switching to list mode makes the adapter report the LIST view type, so rows inflate the
        // list item layout.
        productsListAdapter.changeLayoutType(LIST_LAYOUT_TYPE)
        requireView().findViewById<RecyclerView>(R.id.rv_product_list).apply {
            layoutManager = LinearLayoutManager(this@ProductsFragment.context)
        }
        // Mirror of setAsGrid: the list icon becomes the selected one and the grid icon returns to
        // its normal state.
        requireView().findViewById<AppCompatImageView>(R.id.iv_list).loadImage(
            requireContext().imageFromDrawable(
                R.drawable.ic_list_selected
            )
        )
        requireView().findViewById<AppCompatImageView>(R.id.iv_grid).loadImage(
            requireContext().imageFromDrawable(
                R.drawable.ic_grid
            )
        )
    }
}
