/*
 * Gives screens the repository's orders for a status, wrapped as a Deferred LiveData they await in
 * a coroutine.
 */
package com.teltatia.callmed.ui.order

import androidx.lifecycle.LiveData
import com.teltatia.callmed.network.response.myOrders.history.MyOrderHistoryResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.utils.ScopedViewModel
import com.teltatia.callmed.utils.lazyDeferred
import kotlinx.coroutines.Deferred

class NewOrderViewModel(private val repository: CallMedRepository) :
    ScopedViewModel() {
    /**
     * Each call starts a new lazyDeferred and reads its value at once.
     */
    fun getNewOrdersAsync(status: Int): Deferred<LiveData<Result<MyOrderHistoryResponse>>> = lazyDeferred {
        repository.myOrders(status)
    }.value

}
