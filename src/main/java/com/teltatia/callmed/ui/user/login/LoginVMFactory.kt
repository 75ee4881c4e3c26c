/*
 * Supplies ViewModelProvider with a LoginViewModel built from the held Prefs and repository, and
 * rejects any other class.
 */
package com.teltatia.callmed.ui.user.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.utils.Prefs

@Suppress("UNCHECKED_CAST")
class LoginVMFactory(
    private val prefs: Prefs,
    private val repository: CallMedRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also passes for a supertype of LoginViewModel, so the unchecked cast to T
        // stays valid.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java))
            return LoginViewModel(prefs, repository) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
