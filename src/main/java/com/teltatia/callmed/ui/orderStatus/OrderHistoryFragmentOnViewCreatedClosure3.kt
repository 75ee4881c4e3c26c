package com.teltatia.callmed.ui.orderStatus

import com.teltatia.callmed.adapter.PendingOrderHistoryAdapter
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryInfo
import kotlinx.coroutines.CoroutineScope

internal class OrderHistoryFragmentOnViewCreatedClosure3(
    val fragment: OrderHistoryFragment,
    val pendingOrdersAdapter: PendingOrderHistoryAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<MyOrderHistoryInfo>()
        list.clear()
        val pendingOrderLiveData = fragment.viewModel.getNewOrdersAsync(2).await()
        pendingOrderLiveData.removeObservers(fragment.viewLifecycleOwner)
        pendingOrderLiveData.observe(
            fragment.viewLifecycleOwner,
            OrderHistoryFragmentOnViewCreatedClosure3x1(this, list)
        )
    }
}
