package com.teltatia.callmed.ui.user.register

import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.utils.showSnackBar
import kotlinx.coroutines.CoroutineScope

internal class RegisterFragmentFetchProvinceListClosure(
    private val fragment: RegisterFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.registerViewModel?.provinceListAsync()?.await()?.observe(fragment.viewLifecycleOwner, Observer {
            when (it) {
                is Result.Success -> {
                    val adapter =
                        it.value?.data?.let { it1 ->
                            ArrayAdapter(
                                fragment.requireContext(),
                                android.R.layout.simple_spinner_item,
                                it1
                            )
                        }
                    adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinner_province).adapter =
                        adapter
                }
                is Result.Error -> {
                    fragment.showSnackBar(it.errorMessage)
                }
            }
        })
    }
}
