/*
 * Supplies ViewModelProvider with a RejectedOrderViewModel built on the given repository. A
 * request for a class that RejectedOrderViewModel cannot be assigned to throws
 * IllegalArgumentException.
 */
package com.teltatia.callmed.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

@Suppress("UNCHECKED_CAST")
class RejectedOrderVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RejectedOrderViewModel::class.java))
            return RejectedOrderViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
