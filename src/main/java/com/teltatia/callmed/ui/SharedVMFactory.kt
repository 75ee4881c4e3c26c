/*
 * Builds a SharedViewModel around the given CallMedRepository for ViewModelProvider. A request for
 * any class that SharedViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.teltatia.callmed.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

@Suppress("UNCHECKED_CAST")
class SharedVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SharedViewModel::class.java))
            return SharedViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
