package com.teltatia.callmed.ui.profile

import androidx.lifecycle.Observer

import com.teltatia.callmed.network.response.document.DocumentVerificationResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar

internal class ProfileFragmentSubscribeObserversClosure2x1(
    private val fragment: ProfileFragment
) : Observer<Result<DocumentVerificationResponse>> {
    override fun onChanged(result: Result<DocumentVerificationResponse>) {
        when (result) {
            is Result.Success -> {
                fragment.isDocumentVerified = result.value?.data?.isDocsVerified ?: false
                fragment.requireActivity().invalidateOptionsMenu()
            }
            is Result.Error -> fragment.showSnackBar(
                result.errorMessage
            )
        }
    }
}
