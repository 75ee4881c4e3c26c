/*
 * Shows a user's order history in a list, filtered by a status code passed to the view model. The
 * fragment inflates its layout, and each time it resumes it attaches a fresh adapter to the list.
 * It then awaits an observable result from the view model and re-subscribes to it. Each result
 * either fills the list, shows the empty state or logs an error, and then hides the progress bar.
 */
package com.teltatia.callmed.ui.orderStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.RejectedOrderHistoryAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.RejectedOrderVMFactory
import com.teltatia.callmed.ui.order.RejectedOrderViewModel
import com.teltatia.callmed.utils.ScopedFragment
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The status defaults to 1 and is forwarded unchanged to getNewOrdersAsync on every resume.
 */
class RejectedHistoryFragment(private val status: Int = 1) : ScopedFragment(), KodeinAware {

    override val kodein by closestKodein()
    private val orderVMFactory: RejectedOrderVMFactory by instance()
    /**
     * Built lazily by the Kodein-supplied factory, so kodein must resolve before the first access
     * in onResume.
     */
    private val viewModel: RejectedOrderViewModel by viewModels { orderVMFactory }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
            = inflater.inflate(R.layout.fragment_rejected_order_history, container, false)


    override fun onResume() {
        super.onResume()

        // A new adapter is made on every resume, so the list is empty until the next result is
        // delivered.
        val adapter = RejectedOrderHistoryAdapter()
        val rvOrderList = requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        rvOrderList.adapter = adapter

        launch {
            // Captured before the await so that removal and observation below use the same view
            // lifecycle owner.
            val owner = viewLifecycleOwner
            viewModel.getNewOrdersAsync(status).await().let { newOrders ->
                newOrders.removeObservers(owner)
                newOrders.observe(owner, Observer<Result<MyOrderHistoryResponse>> { result ->
                    if (!isResumed) return@Observer
                    when (result) {

                        is Result.Success -> {
                            val orderHistory = result.value?.orderHistory
                            // A null response body, a null list and an empty list all show the
                            // empty group.
                            if (!orderHistory.isNullOrEmpty()) {
                                requireView().findViewById<Group>(R.id.empty_group).visibility =
                                    View.GONE
                                adapter.submitList(result.value?.orderHistory)
                                adapter.notifyDataSetChanged()
                            } else {
                                requireView().findViewById<Group>(R.id.empty_group).visibility =
                                    View.VISIBLE
                            }
                        }

                        is Result.Error -> {
                            result.errorMessage.let { Timber.e(it) }
                        }
                    }
                    // Runs for both success and error, so the spinner hides once any result
                    // arrives while resumed.
                    requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility =
                        View.GONE
                })
            }
        }
    }

}
