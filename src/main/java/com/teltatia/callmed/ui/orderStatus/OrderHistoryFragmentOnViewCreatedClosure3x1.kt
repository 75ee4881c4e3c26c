package com.teltatia.callmed.ui.orderStatus

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import timber.log.Timber

// Adds each pending order history response to the list and shows it in the pending orders adapter.
internal class OrderHistoryFragmentOnViewCreatedClosure3x1(
    private val closure: OrderHistoryFragmentOnViewCreatedClosure3,
    private val list: ArrayList<MyOrderHistoryInfo>
) : Observer<Result<MyOrderHistoryResponse>> {
    override fun onChanged(result: Result<MyOrderHistoryResponse>) {
        when (result) {
            is Result.Success -> {
                if (!result.value?.orderHistory.isNullOrEmpty()) {
                    list.run { addAll(result.value?.orderHistory!!) }
                    closure.fragment.requireView().findViewById<Group>(R.id.empty_group).visibility =
                        View.GONE
                    closure.pendingOrdersAdapter.submitList(list)
                    closure.pendingOrdersAdapter.notifyDataSetChanged()
                } else closure.fragment.requireView().findViewById<Group>(R.id.empty_group)
                    .visibility =
                    View.VISIBLE
            }
            is Result.Error -> Timber.e(result.errorMessage)
        }
        closure.fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }
}
