package com.teltatia.callmed.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NotificationFragmentSpecialInlinedActivityViewModelsClosure2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
