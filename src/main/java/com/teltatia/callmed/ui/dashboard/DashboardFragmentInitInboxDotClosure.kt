package com.teltatia.callmed.ui.dashboard

import androidx.lifecycle.Observer
import com.teltatia.callmed.network.response.inbox.InboxResponse
import com.teltatia.callmed.networkUtils.Result
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class DashboardFragmentInitInboxDotClosure(private val fragment: DashboardFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = fragment.viewLifecycleOwner
        fragment.viewModel
            ?.getInboxAsync()
            ?.await()
            ?.observe(owner, Observer<Result<InboxResponse>> { result ->
                when (result) {
                    is Result.Error -> Timber.e(result.errorMessage)
                    is Result.Success -> fragment.updateInboxDot(result)
                }
            })
    }
}
