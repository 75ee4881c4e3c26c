/*
 * Supplies ViewModelProvider with a NewOrderViewModel built on the given repository. A request for
 * a class that NewOrderViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.teltatia.callmed.ui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

@Suppress("UNCHECKED_CAST")
class NewOrderVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewOrderViewModel::class.java))
            return NewOrderViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
