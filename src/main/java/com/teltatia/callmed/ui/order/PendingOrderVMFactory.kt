/*
 * Supplies ViewModelProvider with a PendingOrderViewModel built on the given repository. Any class
 * that PendingOrderViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.teltatia.callmed.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

@Suppress("UNCHECKED_CAST")
class PendingOrderVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PendingOrderViewModel::class.java))
            return PendingOrderViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
