/*
 * Supports retailer sign-in by keeping the access token and retailer details in Prefs and sending
 * login and device-registration calls through CallMedRepository. Each network method returns a
 * Deferred that wraps LiveData carrying a Result.
 */
package com.teltatia.callmed.ui.user.login

import androidx.lifecycle.LiveData
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.network.response.login.RetailerLoginResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedViewModel
import com.teltatia.callmed.utils.lazyDeferred
import kotlinx.coroutines.Deferred

class LoginViewModel(
    private val prefs: Prefs,
    private val repository: CallMedRepository
) :
    ScopedViewModel() {

    /**
     * Has no backing field, so every read and write goes straight to prefs.
     */
    var accessToken: String
        get() = prefs.accessToken
        set(token) {
            prefs.accessToken = token
        }

    /**
     * Copies the five retailer values into prefs one field at a time.
     */
    fun updatePrefs(
        id: String, docVerified: Boolean, name: String, phone: String, address: String
    ) {
        prefs.retailerID = id
        prefs.docVerified = docVerified
        prefs.retailerName = name
        prefs.retailerPrimaryPhone = phone
        prefs.retailerAddress = address
    }

    fun loginRetailerAsync(
        email: String,
        password: String
    ): Deferred<LiveData<Result<RetailerLoginResponse>>> {
        // A new lazyDeferred is built and read on every call, so repeated logins never share one
        // Deferred.
        return lazyDeferred {
            repository.loginRetailer(email, password)
        }.value
    }

    fun registerDeviceAsync(identifier: String, type: String): Deferred<LiveData<Result<InfoResponse>>> {
        // Same pattern as login: each call gets its own Deferred.
        return lazyDeferred {
            repository.deviceRegister(identifier, type)
        }.value
    }
}
