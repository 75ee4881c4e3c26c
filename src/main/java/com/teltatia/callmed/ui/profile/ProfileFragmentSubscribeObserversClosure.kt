package com.teltatia.callmed.ui.profile

import androidx.lifecycle.Observer

import com.teltatia.callmed.network.response.profile.ProfileDetailResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar

import kotlinx.coroutines.CoroutineScope

internal class ProfileFragmentSubscribeObserversClosure(
    private val fragment: ProfileFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val profileDetailsAsync = fragment.viewModel.loadProfileAsync()
        val profileDetails = profileDetailsAsync.await()
        profileDetails.observe(
            fragment.viewLifecycleOwner,
            Observer<Result<ProfileDetailResponse>> { result ->
                when (result) {
                    is Result.Success -> {
                        result.value?.data?.let {
                            fragment.initProfileUI(it)
                        }
                        // Profile details are only needed once
                        profileDetails.removeObservers(fragment.viewLifecycleOwner)
                    }
                    is Result.Error -> fragment.showSnackBar(
                        result.errorMessage
                    )
                }
            }
        )
    }
}
