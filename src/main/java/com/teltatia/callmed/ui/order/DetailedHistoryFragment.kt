/*
 * Shows the line items of one order taken from the order history. onViewCreated reads the list
 * type, order id and order date from the arguments, hides the host activity's toolbar, locks its
 * drawer, and then runs one of five branches chosen by list type. Each branch sets up a vertical
 * RecyclerView with an OrderHistoryItemsAdapter, fills the id and date header, and starts a
 * coroutine. That coroutine awaits a LiveData from OrderViewModel.getNewOrdersAsync, using a
 * status number fixed per branch, and observes it for the view's lifetime. The observer copies the
 * items of the entry whose id matches the order id into that branch's list field and submits a
 * copy to the adapter.
 */
package com.teltatia.callmed.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.OrderHistoryItemsAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryData
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.AppUtils
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showSnackBar

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Argument keys read in onViewCreated. Whoever opens this fragment must put both as strings,
 * together with "LIST_TYPE", or the !! reads there throw.
 */
const val ORDER_ID = "ORDER_ID"
const val ORDER_DATE = "ORDER_DATE"

class DetailedHistoryFragment : ScopedFragment(), KodeinAware {

    /**
     * The Kodein container comes from the nearest enclosing context. orderVMFactory is resolved
     * from it lazily, and viewModels uses that factory to create OrderViewModel on first access,
     * scoped to this fragment.
     */
    override val kodein: Kodein by closestKodein()
    private val orderVMFactory: OrderVMFactory by instance()
    internal val viewModel: OrderViewModel by viewModels { orderVMFactory }
    /**
     * Set from the "LIST_TYPE" argument; selects which branch of the when in onViewCreated runs.
     */
    private var listType: String = ""
    /**
     * Kept as a string but converted with toInt() inside every observer to compare against entry
     * ids, so it must hold a decimal integer or the observer throws NumberFormatException.
     */
    internal var orderId = ""
    private var orderDate = ""
    /**
     * One backing list per branch. Each is cleared and refilled on a successful result, and only
     * the copy made by toList() reaches the adapter, so later clearing does not alter what the
     * adapter holds. The Approved branch fills pendingListItems.
     */
    internal var pendingListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var newListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var deliveredListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var shippedListItems: ArrayList<MyOrderHistoryData> = arrayListOf()
    internal var rejectedListItems: ArrayList<MyOrderHistoryData> = arrayListOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_detailed_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? yields null for any other host activity, so the toolbar and drawer calls are skipped
        // instead of throwing a ClassCastException.
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.initToolbarVisibility(View.GONE)
            mainActivity.lockDrawer()
        }

        // All three arguments are required; a missing key makes !! throw NullPointerException. A
        // list type other than the five handled below sets up no list and fetches nothing, leaving
        // only the toolbar listener.
        listType = requireArguments().getString("LIST_TYPE")!!
        orderId = requireArguments().getString(ORDER_ID)!!
        orderDate = requireArguments().getString(ORDER_DATE)!!
        when (listType) {
            "New" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                // Keeps this RecyclerView out of nested scroll handling with any scrolling parent
                // in the layout.
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)


                // The unqualified launch runs in the fragment's own CoroutineScope. Awaiting the
                // Deferred suspends without blocking the main thread. This branch passes status 0.
                launch {
                    val orders = viewModel.getNewOrdersAsync(0).await()
                    // Drops observers previously registered on this LiveData under the view's
                    // lifecycle owner. If the view model hands back the same LiveData instance
                    // again, results are then not delivered to two observers. Observing with
                    // viewLifecycleOwner stops updates once the view is destroyed.
                    orders.removeObservers(viewLifecycleOwner)
                    orders.observe( viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
                        when (response) {
                            is Result.Success -> response.value.also {
                                // Example: with orderId "42" and history entries with ids 17 and
                                // 42, the filter leaves one match, and its items are copied and
                                // shown. If several entries share the id, only the first one's
                                // items are used.
                                if (!it?.orderHistory.isNullOrEmpty()) {
                                    newListItems.clear()
                                    it?.orderHistory?.filter { item -> item.id == orderId.toInt() }
                                            .also { order ->
                                                if (!order?.getOrNull(0)?.item.isNullOrEmpty()) {
                                                    order?.let {
                                                        order[0].item?.let { items ->
                                                            newListItems.addAll(items)
                                                        }
                                                    }
                                                    // Here the submit sits inside the items check. When
                                                    // no entry matches, or the match has no items, the
                                                    // adapter keeps whatever it showed before, even
                                                    // though newListItems was just cleared.
                                                    detailedHistoryAdapter.submitList(newListItems.toList())
                                                }
                                            }
                                }
                            }
                            is Result.Error -> showSnackBar(response.errorMessage)
                            else -> false
                        }
                    })
                }
            }
            "Delivered" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch {
                    // Same flow as the New branch, with status 4.
                    val deliveredOrders = viewModel.getNewOrdersAsync(4).await()
                    deliveredOrders.removeObservers(viewLifecycleOwner)
                    deliveredOrders.observe( viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
                        when (response) {
                            is Result.Success -> response.value.also {
                                if (!it?.orderHistory.isNullOrEmpty()) {
                                    deliveredListItems.clear()
                                    it?.orderHistory?.filter { item -> item.id == orderId.toInt() }
                                            .also {
                                                if (!it?.getOrNull(0)?.item.isNullOrEmpty()) {

                                                        it?.let {
                                                            // return@also leaves only the inner also block on
                                                            // the filtered list, so the submit below still runs.
                                                            deliveredListItems.addAll(it[0].item ?: return@also)
                                                        }

                                                }
                                            }
                                    // Unlike the New branch, this submit runs whenever the history
                                    // is non-empty. A history with no matching order, or with a
                                    // match that has no items, therefore replaces the displayed
                                    // list with an empty one.
                                    detailedHistoryAdapter.submitList(deliveredListItems.toList())
                                }
                            }
                            is Result.Error -> showSnackBar(response.errorMessage)

                            else -> false
                        }
                    })
                }
            }
            "Shipped" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch {
                    // Status 3. This branch behaves like the Delivered branch, including
                    // submitting an empty list when nothing matches.
                    val shippedOrders = viewModel.getNewOrdersAsync(3).await()
                    shippedOrders.removeObservers(viewLifecycleOwner)
                    shippedOrders.observe( viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
                        when (response) {
                            is Result.Success -> response.value.also {
                                if (!it?.orderHistory.isNullOrEmpty()) {
                                    shippedListItems.clear()
                                    it?.orderHistory?.filter { item -> item.id == orderId.toInt() }
                                            .also {
                                                if (!it?.getOrNull(0)?.item.isNullOrEmpty()) {
                                                    it?.let {
                                                        shippedListItems.addAll(it[0].item ?: return@also)
                                                    }

                                                }
                                            }
                                    detailedHistoryAdapter.submitList(shippedListItems.toList())
                                }
                            }
                            is Result.Error -> showSnackBar(response.errorMessage)

                            else -> false
                        }
                    })
                }
            }
            "Rejected" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false


                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch {
                    // Passes status 1 by name. Like the New branch, it changes the displayed list
                    // only when the first matching entry has items.
                    val ordersData = viewModel.getNewOrdersAsync(status = 1)
                        .await()

                    ordersData.removeObservers(viewLifecycleOwner)

                    ordersData.observe(viewLifecycleOwner, Observer { result ->
                            when (result) {
                                is Result.Success -> {
                                    if (!result.value?.orderHistory.isNullOrEmpty()) {
                                        rejectedListItems.clear()

                                        // entries belonging to the order being shown
                                        val matchingOrders = result.value?.orderHistory?.filter { it.id == orderId.toInt() }
                                        // getOrNull(0) turns an empty match list into null, and
                                        // isNullOrEmpty treats that as empty, so get(0) below is
                                        // reached only when a first match exists.
                                        if (!matchingOrders?.getOrNull(0)?.item.isNullOrEmpty()) {
                                            matchingOrders?.get(0)?.item?.let {
                                                rejectedListItems.addAll(it)
                                            }
                                            detailedHistoryAdapter.submitList(rejectedListItems.toList())
                                        }
                                    }
                                }
                                is Result.Error -> showSnackBar(result.errorMessage)
                                else -> {}
                            }
                        })
                }
            }
            "Approved" -> {
                val detailedHistoryAdapter = OrderHistoryItemsAdapter()
                val recyclerView: RecyclerView = requireView().findViewById(R.id.rv_order_list)
                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = detailedHistoryAdapter
                recyclerView.isNestedScrollingEnabled = false

                requireView().findViewById<TextView>(R.id.tv_order_id).text = "Order Id: $orderId"
                requireView().findViewById<TextView>(R.id.tv_created_at).text =
                    AppUtils.convertISOTimeToDate(orderDate)

                launch {
                    // Status 2, with results going into pendingListItems. Like the Delivered
                    // branch, it submits an empty list when no matching entry has items.
                    val deferred = viewModel.getNewOrdersAsync(2)
                    val orders = deferred.await()
                    orders.removeObservers(viewLifecycleOwner)
                    orders.observe( viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
                        when (response) {
                            is Result.Success -> response.value.also {
                                if (!it?.orderHistory.isNullOrEmpty()) {
                                    pendingListItems.clear()
                                    it?.orderHistory?.filter { item -> item.id == orderId.toInt() }
                                            .also {
                                                if (!it?.getOrNull(0)?.item.isNullOrEmpty()) {

                                                    it?.let {
                                                        pendingListItems.addAll(it[0].item ?: return@also)
                                                    }

                                                }
                                            }
                                    detailedHistoryAdapter.submitList(pendingListItems.toList())
                                }
                            }
                            is Result.Error -> showSnackBar(response.errorMessage)

                            else -> false
                        }
                    })
                }
            }
        }

        // The fragment's own toolbar stands in for the hidden activity toolbar. Its navigation
        // icon forwards to the activity's back handling.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
}
