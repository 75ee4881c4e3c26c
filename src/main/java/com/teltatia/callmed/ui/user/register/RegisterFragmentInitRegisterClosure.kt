package com.teltatia.callmed.ui.user.register

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.model.RetailerSignUpInformation
import com.teltatia.callmed.network.response.registration.FirstStepRegisterResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

// Submits the first registration step and updates the fragment with the outcome.
internal class RegisterFragmentInitRegisterClosure(
    private val fragment: RegisterFragment,
    private val retailerSignUpInformation: RetailerSignUpInformation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = fragment.registerViewModel?.onCustomerClickRegisterButtonAsync(retailerSignUpInformation)?.await()
        liveData?.observe(fragment, object : Observer<Result<FirstStepRegisterResponse>?> {
            override fun onChanged(onSuccessListener: Result<FirstStepRegisterResponse>?) {
                if (onSuccessListener is Result.Success) {
                    if (onSuccessListener.value?.error == false) {
                        fragment.view!!.findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
                        fragment.view!!.findViewById<View>(R.id.btn_confirm).isClickable = true
                        fragment.showSnackBar(fragment.getString(R.string.sign_up_success))
                        fragment.registerViewModel?.keepRetailerID(onSuccessListener.value.data.id.toString())
                        fragment.hideKeyboard()

                    } else {
                        fragment.showSnackBar(onSuccessListener.value?.message)
                        fragment.view!!.findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
                        fragment.view!!.findViewById<View>(R.id.btn_confirm).isClickable = true
                    }
                } else if (onSuccessListener is Result.Error) {
                    fragment.showSnackBar(onSuccessListener.errorMessage)
                    fragment.view!!.findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
                    fragment.view!!.findViewById<View>(R.id.btn_confirm).isClickable = true
                }
            }
        })

    }
}
