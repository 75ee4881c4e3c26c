/*
 * Lets the user set a new password using a one-time code, and returns them to the login screen on
 * success. Tapping the update button or pressing Done on the confirm field both run the same
 * validation and request path. A valid request shows a wait dialog, runs the view model call in
 * the fragment's coroutine scope and observes the returned result once. The result then ends in a
 * snackbar or a success dialog.
 */
package com.teltatia.callmed.ui.user.updatePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.UpdatePasswordVMFactory
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.showAlertDialog
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class UpdatePasswordFragment : ScopedFragment(), KodeinAware,
    View.OnClickListener {
    override val kodein: Kodein by closestKodein()
    private val updatePasswordVMFactory: UpdatePasswordVMFactory by instance()

    /**
     * Built lazily by the factory resolved from the closest Kodein container, so that binding must
     * exist before first access.
     */
    private val updatePasswordVM: UpdatePasswordViewModel by viewModels { updatePasswordVMFactory }
    /**
     * Wait dialog shown while a request runs; it is dismissed when a result arrives and released
     * in onDestroyView.
     */
    private var alert: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_update_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.btn_update).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.et_confirm_new_password)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    initUpdate()
                }
                // Returning false leaves the editor's default Done handling in place after the
                // update starts.
                return@setOnEditorActionListener false
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_update -> {
                initUpdate()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error. For
     * example, an OTP of "12 " trims to "12", has length 2 and flags the OTP field without
     * checking the passwords.
     */
    private fun initUpdate() {
        val otp = requireView().findViewById<AppCompatEditText>(R.id.et_otp).text.toString()
            .trim()
        val password = requireView().findViewById<AppCompatEditText>(R.id.et_password).text.toString().trim()
        val confirmPassword = requireView().findViewById<AppCompatEditText>(R.id.et_confirm_new_password).text.toString().trim()

        // Only the length is checked here; "0042" passes and is sent as 42 by toInt below.
        if (otp.length != 4) {
            requireView().findViewById<AppCompatEditText>(R.id.et_otp).error = "Otp should be of 4 digits"
            return
        }

        if (password.isEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.et_password).error = getString(R.string.password_cannot_be_empty)
            return
        }

        // Both values are trimmed first, so "abc " and "abc" count as matching.
        if (password != confirmPassword) {
            requireView().findViewById<AppCompatEditText>(R.id.et_confirm_new_password).error = "Password doesn't match"
            return
        }

        alert = this.showCustomAlert("Please wait...")

        launch {
            updatePasswordVM.updatePasswordAsync(otp.toInt(), password).await().apply {
                // Clears any earlier observers from this view lifecycle so that only one handler
                // reacts to this result.
                removeObservers(viewLifecycleOwner)
                observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is Result.Success -> {
                            when {
                                it.value != null -> {
                                    val data = it.value
                                    when {
                                        // Treated as failure if the status is not 200, or if the
                                        // server returns this exact message even with status 200;
                                        // the server's message is shown as-is.
                                        data.statusCode != 200 || data.message == "otp expired or not valid !" -> {
                                            this@UpdatePasswordFragment.showSnackBar(
                                                data.message
                                            )
                                        }
                                        else -> {
                                            requireActivity().showAlertDialog(
                                                "Alert",
                                                "Password changed successfully. Please login to continue.",
                                                "Ok",
                                                "",
                                                {
                                                    // Pops back to the login destination and keeps it on
                                                    // the stack, so login becomes the visible screen.
                                                    findNavController().popBackStack(R.id.loginFragment, false)
                                                },
                                                {

                                                })
                                        }
                                    }
                                }
                            }
                        }
                        is Result.Error -> {
                            this@UpdatePasswordFragment.showSnackBar(it.errorMessage)
                        }
                    }
                    // Runs after every result, including a Success with a null value that shows
                    // nothing else. Observers are then removed so the handler fires only once.
                    alert?.dismiss()
                    this@UpdatePasswordFragment.hideKeyboard()
                    removeObservers(viewLifecycleOwner)
                })
            }
        }
    }

    override fun onDestroyView() {
        // Drops the dialog reference so it is not held after the view is destroyed.
        alert = null
        super.onDestroyView()
    }

}
