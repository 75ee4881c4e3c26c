package com.teltatia.callmed.ui.user.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OtpFragmentSpecialInlinedActivityViewModelsClosure2(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
