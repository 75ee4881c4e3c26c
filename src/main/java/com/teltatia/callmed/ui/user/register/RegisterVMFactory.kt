package com.teltatia.callmed.ui.user.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

/**
 * Lets the ViewModel provider build a RegisterViewModel that is given the repository. The
 * unchecked cast is accepted only after isAssignableFrom matches, and any other class makes create
 * throw.
 */
@Suppress("UNCHECKED_CAST")
class RegisterVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RegisterViewModel::class.java))
            return RegisterViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
