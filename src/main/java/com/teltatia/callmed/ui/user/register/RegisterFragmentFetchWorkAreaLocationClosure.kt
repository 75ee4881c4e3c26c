package com.teltatia.callmed.ui.user.register

import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope

internal class RegisterFragmentFetchWorkAreaLocationClosure(
    private val fragment: RegisterFragment,
    private val workAreaId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerViewModel?.getWorkAreaLocationAsync(workAreaId)?.await()?.observe(fragment.viewLifecycleOwner, Observer {
            when (it) {
                is Result.Success -> {
                    if (it.value?.data != null) {
                        val adapter =
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_spinner_item,
                                it.value.data
                            )
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area_location).adapter =
                            adapter
                        fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area_location).initVisibility(View.VISIBLE)
                        fragment.requireView().findViewById<TextInputEditText>(R.id.et_work_area_location).initVisibility(View.VISIBLE)
                    }

                }
                is Result.Error -> {
                    fragment.showSnackBar(it.errorMessage)
                }
            }

        })
    }
}
