/*
 * Shows one status's order history in a list, rebuilt on every resume. On resume the fragment
 * creates a fresh adapter, fetches the data asynchronously in its coroutine scope, and observes it
 * with the view lifecycle owner. A success fills the list or shows the empty group, an error is
 * only logged, and the progress bar is hidden after either.
 */
package com.teltatia.callmed.ui.orderStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.ShippedOrderHistoryAdapter
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.ShippedOrderVMFactory
import com.teltatia.callmed.ui.order.ShippedOrderViewModel
import com.teltatia.callmed.utils.ScopedFragment
import kotlinx.android.synthetic.main.fragment_shipped_order_history.view.*
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * status defaults to 3 and is passed unchanged to getNewOrdersAsync.
 */
class ShippedHistoryFragment(private val status: Int = 3) : ScopedFragment(), KodeinAware {
    override val kodein by closestKodein()
    private val orderVMFactory: ShippedOrderVMFactory by instance()
    /**
     * Created lazily through the Kodein-injected factory, so kodein must resolve before first
     * access.
     */
    private val viewModel by viewModels<ShippedOrderViewModel> { orderVMFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shipped_order_history, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A new adapter on each resume starts empty until the next result arrives.
        val adapter = ShippedOrderHistoryAdapter()
        requireView().rv_order_list.adapter = adapter
        launch {
            // Read before the await, so observation is tied to the view that existed when the
            // request began.
            val owner = viewLifecycleOwner
            val data = viewModel.getNewOrdersAsync(status).await()
            // Drop observers left from an earlier resume before observing again
            data.removeObservers(owner)
            data.observe(
                owner,
                Observer { orderResponse ->
                    if (!isResumed) return@Observer
                    when (orderResponse) {
                        is Result.Success -> {
                            // The safe-call chain yields null for a null value or null list, so
                            // those cases show the empty group just like an empty list.
                            if (orderResponse.value?.orderHistory?.isNotEmpty() == true) {
                                requireView().empty_group.visibility = View.GONE
                                adapter.submitList(orderResponse.value?.orderHistory)
                                adapter.notifyDataSetChanged()
                            } else
                                requireView().empty_group.visibility = View.VISIBLE
                        }

                        is Result.Error -> Timber.e(orderResponse.errorMessage)

                    }
                    // Runs after both branches, so the spinner hides on errors too, leaving the
                    // list and empty group unchanged.
                    requireView().progress_bar.visibility = View.GONE
                }
            )
        }
    }
}
