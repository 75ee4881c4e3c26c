/*
 * Supplies ViewModelProvider with a ForgotPasswordViewModel built on the given CallMedRepository,
 * and throws IllegalArgumentException for any other class. Because isAssignableFrom is used, a
 * request for a supertype such as ViewModel also succeeds.
 */
package com.teltatia.callmed.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.ui.user.forgotPassword.ForgotPasswordViewModel

@Suppress("UNCHECKED_CAST")
class ForgotPasswordVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java))
            return ForgotPasswordViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
