/*
 * Shows one tab of the user's order history, chosen by a status id passed in the fragment
 * arguments. The id decides which adapter fills the shared RecyclerView and which status is
 * requested from OrderViewModel. onCreateView inflates the layout. onViewCreated then reads the
 * id, launches a coroutine, awaits the view model's deferred LiveData and observes it with the
 * view lifecycle owner. Each emission either fills the adapter and hides the empty-state group, or
 * shows that group, and in every case hides the progress bar; errors are only logged.
 */
package com.teltatia.callmed.ui.orderStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.DeliveredOrderHistoryAdapter
import com.teltatia.callmed.adapter.NewOrderHistoryAdapter
import com.teltatia.callmed.adapter.PendingOrderHistoryAdapter
import com.teltatia.callmed.adapter.RejectedOrderHistoryAdapter
import com.teltatia.callmed.adapter.ShippedOrderHistoryAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.OrderVMFactory
import com.teltatia.callmed.ui.order.OrderViewModel
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class OrderHistoryFragment : Fragment(), KodeinAware {

    /**
     * Resolves the nearest Kodein container from the fragment's context, which is what the
     * instance() delegate below reads from.
     */
    override val kodein by closestKodein()

    /**
     * Injected lazily on first access, so it is only resolved when viewModels first builds the
     * view model.
     */
    private val orderVMFactory: OrderVMFactory by instance()
    /**
     * The view model is scoped to this fragment and built by the injected factory; every branch
     * below calls its getNewOrdersAsync with the same status id that picked the branch.
     */
    internal val viewModel by viewModels<OrderViewModel> { orderVMFactory }

    /**
     * Always overwritten in onViewCreated from the arguments, so this starting value is never used
     * to pick a branch.
     */
    private var listType = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_order_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and getInt
        // returns 0 when the key is absent, so a missing id falls into the new-orders branch.
        listType = requireArguments().getInt("order_status_id")

        // Only ids 0 to 4 are handled; for any other id nothing is requested and the progress bar
        // stays as the layout inflated it.
        when (listType) {

        // new order history
            0 -> {
                // Unlike the other branches, this one creates and attaches its adapter inside the
                // observer, so each emission gets a fresh adapter.
                lifecycleScope.launch {
                    /*NEW ORDER HISTORY*/
                    val list = ArrayList<MyOrderHistoryInfo>()
                    // The list is created once per coroutine, so every emission of the observed
                    // LiveData appends into the same instance.
                    list.clear()
                    val newOrderHistory = viewModel.getNewOrdersAsync(0)
                    // await suspends until the view model's deferred completes and yields the
                    // LiveData that run then configures.
                    newOrderHistory.await()
                        .run {
                            // Drops any observers this view lifecycle owner already holds on that
                            // LiveData, so only the one added next runs for each emission.
                            removeObservers(viewLifecycleOwner)
                            // Bound to the view lifecycle, so the callback only runs while the
                            // view exists, which keeps the requireView calls inside it from
                            // throwing.
                            observe(viewLifecycleOwner, Observer { result ->
                                when (result) {
                                    is Result.Success -> {
                                        // A success with a null value skips the whole block here,
                                        // leaving the empty-state group as it was; the other
                                        // branches show the group in that case.
                                        result.value?.let {
                                            if (!it.orderHistory.isNullOrEmpty()) {
                                            val mAdapter = NewOrderHistoryAdapter()
                                            val rvOrderList =
                                                requireView().findViewById<RecyclerView>(R.id.rv_order_list)
                                            rvOrderList.adapter = mAdapter
                                                requireView().findViewById<Group>(R.id.empty_group).visibility =
                                                    View.GONE
                                                // The not-null assertion only restates the
                                                // isNullOrEmpty check above, since the compiler
                                                // cannot smart-cast through the property chain.
                                                list.addAll(it.orderHistory!!)
                                                mAdapter.submitList(list)
                                            } else {
                                                requireView().findViewById<Group>(R.id.empty_group).visibility =
                                                    View.VISIBLE
                                            }
                                        }
                                    }
                                    is Result.Error -> Timber.e(result.errorMessage)
                                }
                                // Runs after the when for success and error alike, so the spinner
                                // disappears even when the request failed.
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                                    View.GONE
                            })
                        }
                }
            }

            // For example, an order_status_id of 1 attaches RejectedOrderHistoryAdapter and asks
            // the view model for status 1.
            1 -> {
                /*REJECTED ORDER HISTORY*/
                val mAdapter = RejectedOrderHistoryAdapter()
                // In this and later branches the adapter is attached before the request starts, so
                // the list view has its adapter even if no data arrives.
                val rvOrderList = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
                rvOrderList.adapter = mAdapter
                lifecycleScope.launch {
                    val newOrderHistory = viewModel.getNewOrdersAsync(1)
                    newOrderHistory.await()
                        .run {
                            removeObservers(viewLifecycleOwner)
                            observe(viewLifecycleOwner, Observer { result ->
                                when (result) {
                                    is Result.Success -> {
                                        // A null value or a null or empty orderHistory both count
                                        // as empty here and show the empty-state group.
                                        if (!result.value?.orderHistory.isNullOrEmpty()) {
                                            requireView().findViewById<Group>(R.id.empty_group).visibility =
                                                View.GONE
                                            // This branch submits the response's list directly
                                            // instead of copying it into a local list.
                                            mAdapter.submitList(result.value?.orderHistory)
                                            // Forces every visible row to rebind after the
                                            // submission, regardless of what submitList itself
                                            // detected as changed.
                                            mAdapter.notifyDataSetChanged()
                                        } else {
                                            requireView().findViewById<Group>(R.id.empty_group).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                    is Result.Error -> Timber.e(result.errorMessage)
                                }
                                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                                    View.GONE
                            })
                        }
                }
            }

            2 -> {
                // Pending orders use the same flow as the rejected branch, but collect results
                // into a local list before submitting.
                val mAdapter = PendingOrderHistoryAdapter()
                val rvOrderList = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
                rvOrderList.adapter = mAdapter
                lifecycleScope.launch {
                    val list = ArrayList<MyOrderHistoryInfo>()
                    list.clear()
                    val pendingOrderLiveData = viewModel.getNewOrdersAsync(2).await()
                    // Same rule as above: only one observer from this view's lifecycle stays on
                    // the LiveData.
                    pendingOrderLiveData.removeObservers(viewLifecycleOwner)
                    // Adds each pending order history response to the list and shows it in the pending orders adapter.
                    pendingOrderLiveData.observe(
                        viewLifecycleOwner,
                        Observer<Result<MyOrderHistoryResponse>> { result ->
                            when (result) {
                                is Result.Success -> {
                                    if (!result.value?.orderHistory.isNullOrEmpty()) {
                                        // Appends to the list shared by all emissions of this
                                        // observation, then the same list instance is submitted
                                        // again.
                                        list.run { addAll(result.value?.orderHistory!!) }
                                        requireView().findViewById<Group>(R.id.empty_group).visibility =
                                            View.GONE
                                        mAdapter.submitList(list)
                                        mAdapter.notifyDataSetChanged()
                                    } else requireView().findViewById<Group>(R.id.empty_group)
                                        .visibility =
                                        View.VISIBLE
                                }
                                is Result.Error -> Timber.e(result.errorMessage)
                            }
                            // Hidden on every emission, whether it carried data, an empty result
                            // or an error.
                            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        }
                    )
                }
            }

            3 -> {
                // Shipped orders: same request and display steps as the pending branch, with
                // status id 3.
                val mAdapter = ShippedOrderHistoryAdapter()
                val rvOrderList = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
                rvOrderList.adapter = mAdapter
                lifecycleScope.launch {
                    val list = ArrayList<MyOrderHistoryInfo>()
                    list.clear()
                    val shippedOrderLiveData = viewModel.getNewOrdersAsync(3).await()
                    shippedOrderLiveData.removeObservers(viewLifecycleOwner)
                    shippedOrderLiveData.observe(viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { it ->
                        when (it) {
                            is Result.Success -> {
                                if (!it.value?.orderHistory.isNullOrEmpty()) {
                                    requireView().findViewById<Group>(R.id.empty_group).visibility =
                                        View.GONE
                                    // Items from each successful emission are appended to the list
                                    // created when the coroutine started.
                                    list.addAll(it.value?.orderHistory!!)
                                    mAdapter.submitList(list)
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    requireView().findViewById<Group>(R.id.empty_group).visibility =
                                        View.VISIBLE
                                }
                            }
                            is Result.Error -> {
                                // Errors are only logged; the empty-state group is left unchanged
                                // and no retry is made.
                                Timber.e(it.errorMessage)
                            }
                        }
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    })
                }
            }

            4 -> {
                // Delivered orders: same request and display steps as the shipped branch, with
                // status id 4.
                val mAdapter = DeliveredOrderHistoryAdapter()
                val rvOrderList =
                    requireView().findViewById<RecyclerView>(R.id.rv_order_list)
                rvOrderList.adapter = mAdapter
                lifecycleScope.launch {
                    val list = ArrayList<MyOrderHistoryInfo>()
                    list.clear()
                    // await yields the LiveData that the observer below attaches to.
                    val deliveredOrderLiveData = viewModel.getNewOrdersAsync(4).await()
                    deliveredOrderLiveData.removeObservers(viewLifecycleOwner)
                    deliveredOrderLiveData.observe(viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { it ->
                        when (it) {
                            is Result.Success -> {
                                if (!it.value?.orderHistory.isNullOrEmpty()) {
                                    requireView().findViewById<Group>(R.id.empty_group).visibility =
                                        View.GONE
                                    // The not-null assertion relies on the isNullOrEmpty check
                                    // just above.
                                    list.addAll(it.value?.orderHistory!!)
                                    mAdapter.submitList(list)
                                    mAdapter.notifyDataSetChanged()
                                } else {
                                    requireView().findViewById<Group>(R.id.empty_group).visibility =
                                        View.VISIBLE
                                }
                            }
                            is Result.Error -> {
                                // As in the other branches, a failure only logs its message before
                                // the progress bar is hidden.
                                Timber.e(it.errorMessage)
                            }
                        }
                        requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    })
                }
            }
        }
    }
}
