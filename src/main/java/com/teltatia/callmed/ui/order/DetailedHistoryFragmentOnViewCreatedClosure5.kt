package com.teltatia.callmed.ui.order

import androidx.lifecycle.Observer
import com.teltatia.callmed.adapter.OrderHistoryItemsAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

internal class DetailedHistoryFragmentOnViewCreatedClosure5(
        private val fragment: DetailedHistoryFragment,
        private val orderHistoryItemsAdapter: OrderHistoryItemsAdapter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = fragment.viewModel.getNewOrdersAsync(2)
        val orders = deferred.await()
        orders.removeObservers(fragment.viewLifecycleOwner)
        orders.observe( fragment.viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
            when (response) {
                is Result.Success -> response.value.also {
                    if (!it?.orderHistory.isNullOrEmpty()) {
                        fragment.pendingListItems.clear()
                        it?.orderHistory?.filter { item -> item.id == fragment.orderId.toInt() }
                                .also {
                                    if (!it?.getOrNull(0)?.item.isNullOrEmpty()) {

                                        it?.let {
                                            fragment.pendingListItems.addAll(it[0].item ?: return@also)
                                        }

                                    }
                                }
                        orderHistoryItemsAdapter.submitList(fragment.pendingListItems.toList())
                    }
                }
                is Result.Error -> fragment.showSnackBar(response.errorMessage)

                else -> false
            }
        })
    }
}
