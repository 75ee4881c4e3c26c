package com.teltatia.callmed.ui.orderStatus

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.adapter.DeliveredOrderHistoryAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class OrderHistoryFragmentOnViewCreatedClosure5(
    val fragment: OrderHistoryFragment,
    val deliveredOrdersAdapter: DeliveredOrderHistoryAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<MyOrderHistoryInfo>()
        list.clear()
        val deliveredOrderLiveData = fragment.viewModel.getNewOrdersAsync(4).await()
        deliveredOrderLiveData.removeObservers(fragment.viewLifecycleOwner)
        deliveredOrderLiveData.observe(fragment.viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { it ->
            when (it) {
                is Result.Success -> {
                    if (!it.value?.orderHistory.isNullOrEmpty()) {
                        fragment.requireView().findViewById<Group>(R.id.empty_group).visibility =
                            View.GONE
                        list.addAll(it.value?.orderHistory!!)
                        deliveredOrdersAdapter.submitList(list)
                        deliveredOrdersAdapter.notifyDataSetChanged()
                    } else {
                        fragment.requireView().findViewById<Group>(R.id.empty_group).visibility =
                            View.VISIBLE
                    }
                }
                is Result.Error -> {
                    Timber.e(it.errorMessage)
                }
            }
            fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        })
    }
}
