package com.teltatia.callmed.ui.dashboard

import androidx.lifecycle.Observer
import com.teltatia.callmed.network.response.notification.NotificationResponse
import com.teltatia.callmed.networkUtils.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class DashboardFragmentInitNotificationCountClosure(private val fragment: DashboardFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        fragment.viewModel
            ?.getNotificationListAsync()
            ?.await()
            ?.observe(owner, Observer<Result<NotificationResponse>> { result ->
                when (result) {
                    is Result.Error -> Timber.e(result.errorMessage)
                    is Result.Success -> {
                        fragment.requireActivity().invalidateOptionsMenu()
                        fragment.updateNotificationsCount(result)
                    }
                }
            })
    }
}
