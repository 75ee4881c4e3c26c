package com.teltatia.callmed.ui.orderStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.PendingOrderHistoryAdapter
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.PendingOrderVMFactory
import com.teltatia.callmed.ui.order.PendingOrderViewModel
import com.teltatia.callmed.utils.ScopedFragment
import kotlinx.android.synthetic.main.fragment_pending_order_history.view.*
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The status is passed unchanged to the view model on every resume to pick which orders are
 * fetched, and it defaults to 2 when no argument is given.
 */
class PendingHistoryFragment(val status: Int = 2) : ScopedFragment(), KodeinAware {
    override val kodein by closestKodein()

    private val pendingOrderVMFactory : PendingOrderVMFactory by instance()

    /**
     * Built through the injected factory and scoped to this fragment, so the same view model is
     * reused across resumes.
     */
    internal val viewModel : PendingOrderViewModel by viewModels {pendingOrderVMFactory}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_pending_order_history,container,false)

    override fun onResume() {
        super.onResume()
        // A new adapter is attached on each resume, so the list is filled only from the next
        // result.
        val orderAdapter = PendingOrderHistoryAdapter()
        requireView().rv_order_list.adapter = orderAdapter
        launch {
            val owner = viewLifecycleOwner
            // Suspends until the view model's deferred yields the observable result.
            val orderList = viewModel.getNewOrdersAsync(status).await()
            // Drops observers this view lifecycle already holds on the returned data, so repeated
            // resumes do not stack duplicate callbacks.
            orderList.removeObservers(owner)
            orderList.observe(owner, Observer {
                // Results that arrive while the fragment is not resumed are ignored.
                if (!isResumed) return@Observer
                when (it) {
                    is Result.Success -> {
                        // A null value, a null history and an empty history all lead to the empty
                        // state.
                        if(it.value?.orderHistory?.isNotEmpty() == true) {
                            requireView().empty_group.visibility = View.GONE
                            orderAdapter.submitList(it.value?.orderHistory)
                            orderAdapter.notifyDataSetChanged()
                        }else{
                            requireView().empty_group.visibility = View.VISIBLE
                        }
                    }

                    is Result.Error -> {
                        // Errors are only logged, and the empty group keeps its current
                        // visibility.
                        Timber.e(it.errorMessage)

                    }
                }
                // Runs after either branch, so the spinner hides once any result arrives.
                requireView().progress_bar.visibility = View.GONE
            })

        }
    }


}
