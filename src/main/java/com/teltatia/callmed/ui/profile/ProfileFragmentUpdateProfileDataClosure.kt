package com.teltatia.callmed.ui.profile

import androidx.lifecycle.Observer
import com.teltatia.callmed.model.UpdateProfile
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

internal class ProfileFragmentUpdateProfileDataClosure(
    val fragment: ProfileFragment,
    val updateProfile: UpdateProfile
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updateProfileResponse = fragment.viewModel.updateProfileAsync(updateProfile).await()
        updateProfileResponse.observe(fragment.viewLifecycleOwner, object : Observer<Result<InfoResponse>> {
            override fun onChanged(it: Result<InfoResponse>) {
                when (it) {
                    is Result.Success -> {
                        it.value?.let {
                            if (!it.error) {
                                fragment.showSnackBar(it.message)
                                updateProfileResponse.removeObservers(fragment.viewLifecycleOwner)
                            } else fragment.showSnackBar(it.message)
                        }

                    }
                    is Result.Error -> {
                        fragment.showSnackBar(it.errorMessage)
                    }
                }
                fragment.profileAlert?.dismiss()
            }
        })

    }
}
