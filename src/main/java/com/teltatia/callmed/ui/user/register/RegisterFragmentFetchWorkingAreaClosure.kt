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

internal class RegisterFragmentFetchWorkingAreaClosure(
    private val fragment: RegisterFragment,
    private val districtName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerViewModel?.getWorkAreaAsync()?.await()?.observe(fragment.viewLifecycleOwner, Observer {
            when (it) {
                is Result.Success -> {
                    if (it.value?.data?.data != null) {
                        // Keep only the areas whose name contains the district name
                        val filteredList = it.value.data.data.filter { result ->
                            result.areaName.toLowerCase().contains(districtName.toLowerCase())
                        }
                        if (filteredList.isNotEmpty()) {
                            val adapter =
                                ArrayAdapter(
                                    fragment.requireContext(),
                                    android.R.layout.simple_spinner_item,
                                    filteredList
                                )
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area).adapter =
                                adapter
                            fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area)
                                .initVisibility(View.VISIBLE)
                            fragment.requireView().findViewById<TextInputEditText>(R.id.et_work_area)
                                .initVisibility(View.VISIBLE)
                        } else {
                            fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area)
                                .initVisibility(View.GONE)
                            fragment.requireView().findViewById<TextInputEditText>(R.id.et_work_area)
                                .initVisibility(View.GONE)
                        }
                    }

                }
                is Result.Error -> {
                    fragment.showSnackBar(it.errorMessage)
                }
            }

        })
    }
}
