package com.teltatia.callmed.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository

/**
 * Lets the ViewModel provider create a SearchViewModel that is given the repository, which the
 * provider cannot pass by itself. Any other requested class makes create throw an
 * IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
class SearchVMFactory(
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchViewModel::class.java))
            return SearchViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
