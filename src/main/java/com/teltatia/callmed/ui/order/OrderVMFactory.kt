/*
 * Supplies ViewModelProvider with an OrderViewModel built on the given repository. A request for a
 * class that OrderViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.teltatia.callmed.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

@Suppress("UNCHECKED_CAST")
class OrderVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderViewModel::class.java))
            return OrderViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
