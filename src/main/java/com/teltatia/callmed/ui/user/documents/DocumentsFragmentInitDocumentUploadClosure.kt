package com.teltatia.callmed.ui.user.documents

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.model.RetailerDocumentInformation
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope

// Submits the retailer documents and, once accepted, returns to the login screen.
internal class DocumentsFragmentInitDocumentUploadClosure(
    private val fragment: DocumentsFragment,
    private val retailerDocumentInformation: RetailerDocumentInformation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = fragment.registerViewModel?.onDocumentsSubmitAsync(retailerDocumentInformation)?.await()
        liveData?.observe(fragment, Observer { result ->
                when (result) {
                    is Result.Error -> {
                        fragment.showSnackBar(result.errorMessage)
                        fragment.requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = true
                        (fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)).initVisibility(View.GONE)
                    }
                    is Result.Success -> {
                        if (result.value?.error == false) {
                            fragment.showSnackBar(result.value.message)
                            fragment.requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = true
                            (fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)).initVisibility(View.GONE)
                            fragment.findNavController().navigate(
                                DocumentsFragmentDirections.actionDocumentsFragmentToLoginFragment()
                            )
                            fragment.hideKeyboard()
                            fragment.prefs.retailerID = ""
                            fragment.registerViewModel?.keepRetailerID("")

                        } else if (result.value?.error == true) {
                            fragment.showSnackBar(result.value.message)
                            fragment.requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = true
                            (fragment.requireView().findViewById<ProgressBar>(R.id.progress_bar)).initVisibility(View.GONE)
                        }
                    }
                }

                liveData.removeObservers(fragment)
            })

    }
}
