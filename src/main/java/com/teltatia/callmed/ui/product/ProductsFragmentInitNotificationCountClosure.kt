package com.teltatia.callmed.ui.product

import androidx.lifecycle.Observer
import com.teltatia.callmed.networkUtils.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Observes notifications and updates the notification count
internal class ProductsFragmentInitNotificationCountClosure(
    private val fragment: ProductsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        val notificationList = fragment.viewModel.getNotificationListAsync().await()
        notificationList.observe(owner, Observer { result ->
            when (result) {
                is Result.Success -> fragment.updateNotificationsCount(result)
                is Result.Error -> {
                    Timber.e(result.errorMessage)
                }
            }
        })
    }
}
