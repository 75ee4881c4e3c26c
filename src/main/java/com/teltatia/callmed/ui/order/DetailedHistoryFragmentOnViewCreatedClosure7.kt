package com.teltatia.callmed.ui.order

import androidx.lifecycle.Observer
import com.teltatia.callmed.adapter.OrderHistoryItemsAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

internal class DetailedHistoryFragmentOnViewCreatedClosure7(
        private val fragment: DetailedHistoryFragment,
        private val orderHistoryItemsAdapter: OrderHistoryItemsAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val deliveredOrders = fragment.viewModel.getNewOrdersAsync(4).await()
        deliveredOrders.removeObservers(fragment.viewLifecycleOwner)
        deliveredOrders.observe( fragment.viewLifecycleOwner, Observer<Result<MyOrderHistoryResponse>> { response ->
            when (response) {
                is Result.Success -> response.value.also {
                    if (!it?.orderHistory.isNullOrEmpty()) {
                        fragment.deliveredListItems.clear()
                        it?.orderHistory?.filter { item -> item.id == fragment.orderId.toInt() }
                                .also {
                                    if (!it?.getOrNull(0)?.item.isNullOrEmpty()) {

                                            it?.let {
                                                fragment.deliveredListItems.addAll(it[0].item ?: return@also)
                                            }

                                    }
                                }
                        orderHistoryItemsAdapter.submitList(fragment.deliveredListItems.toList())
                    }
                }
                is Result.Error -> fragment.showSnackBar(response.errorMessage)

                else -> false
            }
        })
    }
}
