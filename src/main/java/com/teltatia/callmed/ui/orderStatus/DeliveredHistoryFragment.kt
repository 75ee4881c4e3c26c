/*
 * Shows a list of delivered order history. On each resume it binds a new adapter to the
 * RecyclerView, waits for the view model's deferred LiveData for the given status, and observes it
 * on the view's lifecycle. A success result either shows the empty-state group or fills the list;
 * an error is logged. The progress bar is hidden after every result.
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
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.DeliveredOrderVMFactory
import com.teltatia.callmed.ui.order.DeliveredOrderViewModel
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The status value is passed unchanged to getNewOrdersAsync on each resume.
 */
class DeliveredHistoryFragment(val status: Int = 4) : Fragment(), KodeinAware {

    override val kodein by closestKodein()

    private val orderVMFactory: DeliveredOrderVMFactory by instance()

    /**
     * Created lazily through the factory that Kodein injects, so the factory binding must resolve
     * on first access.
     */
    internal val viewModel: DeliveredOrderViewModel by viewModels { orderVMFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delivered_order_history, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A new adapter is made on each resume, so the list starts empty until the next result
        // arrives.
        val adapter = DeliveredOrderHistoryAdapter()
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        rv.adapter = adapter

        lifecycleScope.launch {
            // Observers are tied to the view's lifecycle, so they stop when the view is destroyed.
            val owner = viewLifecycleOwner
            val orderList = viewModel.getNewOrdersAsync(status).await()
            // Drop observers left from an earlier resume before observing again
            orderList.removeObservers(owner)
            orderList.observe(owner, Observer { result ->
                if (!isResumed) return@Observer
                if (result is Result.Success) {
                    val historyOrder = result.value
                    // A null value and a null or empty orderHistory both show the empty state, and
                    // the adapter is left unchanged.
                    if (historyOrder?.orderHistory.isNullOrEmpty()) {
                        requireView().findViewById<Group>(R.id.empty_group).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<Group>(R.id.empty_group).visibility = View.GONE
                        adapter.submitList(historyOrder?.orderHistory)
                        adapter.notifyDataSetChanged()
                    }
                } else if (result is Result.Error){
                    Timber.e(result.errorMessage)
                }
                // Runs for every result, including Error and any other Result type.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            })
        }
    }

}
