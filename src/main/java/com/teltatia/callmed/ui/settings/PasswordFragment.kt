/*
 * Lets the user change their password. On a button press it checks three text fields, then asks
 * the activity-scoped SharedViewModel to change the password and observes the single result that
 * comes back. While a request is pending, the progress bar shows and the button is disabled, and
 * each completed path restores both. On a "success" message it overwrites the stored access token
 * and navigates to the login screen. Otherwise it shows the server or error message in a snackbar.
 */
package com.teltatia.callmed.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.getTextString
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_password.view.*
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class PasswordFragment() : ScopedFragment(), KodeinAware {


    override val kodein: Kodein by closestKodein()

    private val prefs : Prefs by instance()


    private val sharedVMFactory : SharedVMFactory by instance()
    /**
     * Scoped to the host activity, so fragments of that activity using this factory share one
     * SharedViewModel. It is null if the fragment has no activity on first access, and lazy keeps
     * that first result.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it, sharedVMFactory).get(SharedViewModel::class.java)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_password, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is disabled and the progress bar shown before validation, so each failing
        // branch below must undo both.
        requireView().btn_change_password.setOnClickListener {
            requireView().progress_bar.initVisibility(View.VISIBLE)
            requireView().btn_change_password.isEnabled = false

            val currentPassword =  requireView().et_current_password.getTextString()
            val newPassword =  requireView().et_new_password.getTextString()

            val confirmNewPassword =  requireView().et_confirm_new_password.getTextString()
            // The confirm field needs no emptiness check of its own. With a non-empty new password
            // such as "abc", an empty confirmation "" fails the equality and lands in the mismatch
            // branch.
            if (currentPassword.isNotEmpty() && newPassword.isNotEmpty()){
                if (newPassword == confirmNewPassword){
                    initChangePassword(currentPassword,newPassword)
                }else{
                    requireView().progress_bar.initVisibility(View.GONE)
                    requireView().btn_change_password.isEnabled = true

                    Snackbar.make(view,"New Password do not match",Snackbar.LENGTH_SHORT).show()

                }

            }else{
                requireView().progress_bar.initVisibility(View.GONE)
                requireView().btn_change_password.isEnabled = true

                // Both checks run independently so that two empty fields each get their own error.
                if (currentPassword.isEmpty()){
                    requireView().et_current_password.error = "Field is Required"
                }
                if (newPassword.isEmpty()){
                    requireView().et_new_password.error = "Field is Required"
                }

            }
        }

    }


    private fun initChangePassword(oldPassword:String,newPassword:String) {
        // Runs in the coroutine scope supplied by ScopedFragment. If viewModel is null, the safe
        // calls skip the request and no observer is attached.
        launch {

            val changePasswordResponseLiveData: LiveData<Result<InfoResponse>>? = viewModel?.changePasswordAsync(oldPassword,newPassword)?.await()
            changePasswordResponseLiveData?.observe(viewLifecycleOwner, Observer { result ->
                if (result is Result.Success) {
                    // Only the exact message "success" counts. Any other message in a successful
                    // response is shown to the user by the else branch.
                    if (result.value?.message == "success") {

                        requireView().btn_change_password.isEnabled = true
                        requireView().progress_bar.initVisibility(View.GONE)
                        // result.value is non-null here because the comparison above matched its
                        // message.
                        this@PasswordFragment.showSnackBar(result.value!!.message)

                        this@PasswordFragment.hideKeyboard()

                        // Invalidate the stored session so the user logs in again with the new password
                        prefs.accessToken = "Error"

                        findNavController().navigate(R.id.loginFragment)

                    } else {
                        requireView().btn_change_password.isEnabled = true
                        requireView().progress_bar.initVisibility(View.GONE)
                        this@PasswordFragment.showSnackBar(result.value?.message)

                        this@PasswordFragment.hideKeyboard()

                    }
                } else if (result is Result.Error) {
                    requireView().btn_change_password.isEnabled = true
                    requireView().progress_bar.initVisibility(View.GONE)

                    this@PasswordFragment.showSnackBar(result.errorMessage)
                    this@PasswordFragment.hideKeyboard()
                }
                // Drops the observer after the first value it receives, whichever branch ran, so
                // later emissions on the same LiveData trigger nothing here.
                changePasswordResponseLiveData.removeObservers(viewLifecycleOwner)
            })

        }
    }


}
