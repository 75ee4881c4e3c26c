/*
 * Passes the user's numeric OTP and new password to the repository and gives the caller a Deferred
 * that yields LiveData holding the request's Result.
 */
package com.teltatia.callmed.ui.user.updatePassword

import androidx.lifecycle.LiveData
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.utils.ScopedViewModel
import com.teltatia.callmed.utils.lazyDeferred
import kotlinx.coroutines.Deferred

class UpdatePasswordViewModel(private val repository: CallMedRepository) : ScopedViewModel() {

    fun updatePasswordAsync(
        otp: Int,
        newPassword: String
    ): Deferred<LiveData<Result<InfoResponse>>> {
        // Built inside the call and read at once, so each call gets its own Deferred and none is
        // shared.
        return lazyDeferred {
            repository.updatePassword(otp, newPassword)
        }.value
    }

}
