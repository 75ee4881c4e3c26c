/*
 * Lets a user request a password reset by mobile number. The confirm button, the toolbar back
 * arrow and the keyboard Done action are wired up once the view exists, and the button and Done
 * both lead to the same request routine. That routine checks the number, shows a wait dialog, then
 * in a coroutine awaits a LiveData from the view model and observes it on the view lifecycle. Each
 * result shows a snack bar, and a qualifying success moves on to the update password screen. The
 * dialog reference is shared between the request and the observer, and is dropped when the view is
 * destroyed.
 */
package com.teltatia.callmed.ui.user.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.order.ForgotPasswordVMFactory
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ForgotPasswordFragment : ScopedFragment(), KodeinAware, View.OnClickListener {

    override val kodein: Kodein by closestKodein()
    private val forgotPasswordVMFactory: ForgotPasswordVMFactory by instance()
    /**
     * Built through the injected factory and scoped to this fragment.
     */
    internal val forgotPasswordVM: ForgotPasswordViewModel by viewModels { forgotPasswordVMFactory }
    /**
     * Kept so the observer can dismiss the dialog that the request opened.
     */
    internal var alert: AlertDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.forgot_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.btn_confirm)
            .setOnClickListener(this)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        requireView().findViewById<AppCompatEditText>(R.id.et_mobile)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    initForgotPassword()
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs.
                return@setOnEditorActionListener false
            }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_confirm -> initForgotPassword()
        }
    }

    private fun initForgotPassword() {
        val mobile = requireView().findViewById<AppCompatEditText>(R.id.et_mobile).text
        // Counts characters, not digits: "98765" has length 5 and only sets the field error, with
        // no request sent.
        if (mobile.isNullOrEmpty() || mobile.toString().length != 10) {
            requireView().findViewById<AppCompatEditText>(R.id.et_mobile).error =
                "Mobile no. should be of length 10"
        } else {
            alert = this.showCustomAlert("Please Wait...")
            launch {
                val response = forgotPasswordVM.forgotPasswordAsync(mobile.toString()).await()
                // Clears observers this view lifecycle already has on the returned LiveData, so
                // that LiveData never gets a second observer.
                response.removeObservers(viewLifecycleOwner)
                response.observe(viewLifecycleOwner, Observer { result ->

                        when (result) {
                            is Result.Error -> {
                                this@ForgotPasswordFragment.showSnackBar(result.errorMessage)
                            }
                            is Result.Success -> {
                                result.value?.let {
                                    // A 200 whose message is "Mobile not found" falls to the else
                                    // branch and stays on this screen.
                                    if (it.statusCode == 200 && it.message != "Mobile not found") {
                                        // Any exception from the snack bar or navigation is
                                        // printed and swallowed, so the keyboard and dialog are
                                        // still cleaned up below.
                                        try {
                                            this@ForgotPasswordFragment.showSnackBar(it.message)
                                            findNavController().navigate(
                                                ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToUpdatePasswordFragment()
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }


                                    } else {
                                        this@ForgotPasswordFragment.showSnackBar(it.message)
                                    }
                                }

                            }

                        }
                        // Runs for every result, including a success with a null value.
                        this@ForgotPasswordFragment.hideKeyboard()
                        alert?.dismiss()
                    })
            }
        }
    }

    override fun onDestroyView() {
        // Only drops the reference and does not dismiss a dialog that is still showing.
        alert = null
        super.onDestroyView()
    }
}
