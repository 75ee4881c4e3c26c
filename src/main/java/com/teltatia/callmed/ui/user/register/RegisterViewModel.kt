/*
 * Exposes the retailer registration flow to the screen: sign-up, OTP check and resend, document
 * upload, and province, district and work-area lookups. Each of these calls is a repository call
 * returned as a Deferred that holds LiveData of a Result, so callers await the Deferred and then
 * observe its LiveData. Separately, it keeps the retailer ID as observable LiveData and the OTP
 * text as a plain field.
 */
package com.teltatia.callmed.ui.user.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltatia.callmed.model.RetailerDocumentInformation
import com.teltatia.callmed.model.RetailerSignUpInformation
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.network.response.area.WorkingAreaLocationResponse
import com.teltatia.callmed.network.response.area.WorkingAreaResponse
import com.teltatia.callmed.network.response.district.DistrictResponse
import com.teltatia.callmed.network.response.province.ProvinceResponse
import com.teltatia.callmed.network.response.registration.FirstStepRegisterResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.repository.CallMedRepository
import com.teltatia.callmed.utils.ScopedViewModel
import com.teltatia.callmed.utils.lazyDeferred
import kotlinx.coroutines.Deferred

class RegisterViewModel(private val repository: CallMedRepository): ScopedViewModel() {

    private val _registerResponse = MutableLiveData<String>()
    val registerResponse : LiveData<String>
        get() = _registerResponse

    /**
     * Written only through keepRetailerID, and read by observers of retailerID.
     */
    private val _retailerID = MutableLiveData<String>()
    val retailerID : LiveData<String>
        get() = _retailerID

    /**
     * Plain property, so changing it notifies no observer; starts empty until the screen sets it.
     */
    var otpEntered: String = ""

    fun onCustomerClickRegisterButtonAsync(retailerSignUpInformation: RetailerSignUpInformation): Deferred<LiveData<Result<FirstStepRegisterResponse>>> {
        // A new lazyDeferred is built and its value read on every call, so each press gets its own
        // Deferred and nothing is cached between calls; the same holds for every method below.
        return lazyDeferred {
            repository.registerRetailer(retailerSignUpInformation)
        }.value
    }

    fun keepRetailerID(retailerID: String) {
        // postValue hands the value to the main thread later, so a read of retailerID right after
        // this call may still see the old value.
        _retailerID.postValue(retailerID)
    }

    fun onOTPSubmitAsync(id: Int, otpCode: Int): Deferred<LiveData<Result<InfoResponse>>> {
        return lazyDeferred {
            repository.otpVerification(id, otpCode)
        }.value
    }

    fun onResendOTPAsync(primaryContact: String): Deferred<LiveData<Result<InfoResponse>>> {
        return lazyDeferred {
            repository.resendOTP(primaryContact)
        }.value
    }

    fun onDocumentsSubmitAsync(retailerDocumentInformation: RetailerDocumentInformation): Deferred<LiveData<Result<InfoResponse>>> {
        return lazyDeferred {
            repository.documentUploads(retailerDocumentInformation)
        }.value
    }

    fun provinceListAsync(): Deferred<LiveData<Result<ProvinceResponse>>> {
        return lazyDeferred {
            repository.provinceList()
        }.value
    }

    /**
     * The province id goes straight to the repository, so each province needs its own call.
     */
    fun districtListAsync(provinceId: Int): Deferred<LiveData<Result<DistrictResponse>>> {
        return lazyDeferred {
            repository.districtList(provinceId)
        }.value
    }

    fun getWorkAreaAsync(): Deferred<LiveData<Result<WorkingAreaResponse>>> {
        return lazyDeferred {
            repository.getWorkArea()
        }.value
    }

    fun getWorkAreaLocationAsync(id: Int): Deferred<LiveData<Result<WorkingAreaLocationResponse>>> {
        return lazyDeferred {
            repository.getWorkAreaLocation(id)
        }.value
    }

}
