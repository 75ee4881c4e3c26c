package com.teltatia.callmed.ui.order

import androidx.lifecycle.Observer
import com.teltatia.callmed.adapter.OrderHistoryItemsAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

internal class DetailedHistoryFragmentOnViewCreatedClosure3(
        private val fragment: DetailedHistoryFragment,
        private val orderHistoryItemsAdapter: OrderHistoryItemsAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val orders = fragment.viewModel.getNewOrdersAsync(0).await()
        orders.removeObservers(fragment.viewLifecycleOwner)
        orders.observe( fragment.viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
            when (response) {
                is Result.Success -> response.value.also {
                    if (!it?.orderHistory.isNullOrEmpty()) {
                        fragment.newListItems.clear()
                        it?.orderHistory?.filter { item -> item.id == fragment.orderId.toInt() }
                                .also { order ->
                                    if (!order?.getOrNull(0)?.item.isNullOrEmpty()) {
                                        order?.let {
                                            order[0].item?.let { items ->
                                                fragment.newListItems.addAll(items)
                                            }
                                        }
                                        orderHistoryItemsAdapter.submitList(fragment.newListItems.toList())
                                    }
                                }
                    }
                }
                is Result.Error -> fragment.showSnackBar(response.errorMessage)
                else -> false
            }
        })
    }
}
