package com.teltatia.callmed.ui.profile

import kotlinx.coroutines.CoroutineScope

// Document Verification
internal class ProfileFragmentSubscribeObserversClosure2(
    val fragment: ProfileFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val documentVerificationOfUser = fragment.viewModel.getDocumentVerificationOfUserAsync().await()
        documentVerificationOfUser.observe(
            fragment.viewLifecycleOwner,
            ProfileFragmentSubscribeObserversClosure2x1(fragment)
        )

    }
}
