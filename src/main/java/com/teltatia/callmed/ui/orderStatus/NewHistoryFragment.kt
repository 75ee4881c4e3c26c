/*
 * Shows the order history entries for one status value, loaded again each time the fragment
 * resumes. On resume it attaches a new adapter cleared to an empty list, then starts a coroutine
 * that awaits the LiveData from getNewOrdersAsync(status). It removes earlier observers for the
 * view lifecycle owner before observing. A Success with entries hides the empty-state group and
 * submits the list, while an empty or null history shows that group. An Error shows a snackbar and
 * logs the message.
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
import com.teltatia.callmed.adapter.NewOrderHistoryAdapter
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.NewOrderVMFactory
import com.teltatia.callmed.ui.order.NewOrderViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The status given here goes unchanged to getNewOrdersAsync on every resume; it defaults to 0.
 */
class NewHistoryFragment(private val status: Int = 0) : ScopedFragment(), KodeinAware {
    override val kodein by closestKodein()

    private val newOrderVMFactory: NewOrderVMFactory by instance()
    /**
     * The view model is created lazily through the factory that Kodein injects.
     */
    private val viewModel: NewOrderViewModel by viewModels { newOrderVMFactory }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_order_history, container, false)
    }

    override fun onResume() {
        super.onResume()
        val adapter = NewOrderHistoryAdapter()
        val rvOrderList=requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        rvOrderList.adapter = adapter
        adapter.submitList(emptyList())



        launch {
            val owner = viewLifecycleOwner
            val viewModelData = viewModel.getNewOrdersAsync(status).await()
            // If a later resume gets back the same LiveData, this stops old observers from also
            // firing, each holding its own earlier adapter.
            viewModelData.removeObservers(owner)
            viewModelData.observe(owner, Observer { result ->
                if (!isResumed) return@Observer

                if (result is Result.Success) {
                    if (result.value?.orderHistory.isNullOrEmpty()) {
                        val emptyGroup = requireView().findViewById<Group>(R.id.empty_group)
                        emptyGroup.visibility = View.VISIBLE
                    } else {
                        val emptyGroup = requireView().findViewById<Group>(R.id.empty_group)
                        emptyGroup.visibility = View.GONE
                        adapter.submitList(result.value?.orderHistory)
                        adapter.notifyDataSetChanged()
                    }
                } else if (result is Result.Error) {
                    this@NewHistoryFragment.showSnackBar(result.errorMessage)
                    Timber.e(result.errorMessage)
                }
                // This runs for every result, so the progress bar is hidden after Success, Error
                // or any other Result.
                val progressBar=requireView().findViewById<ProgressBar>(R.id.progress_bar)
                progressBar.visibility = View.GONE
            })
        }
    }
}
