/*
 * Runs the retailer login screen: the email and password fields are checked for emptiness, then
 * the view model's async login result is observed as LiveData. A successful response saves the
 * retailer's profile to preferences. If the OTP is unverified, the user is sent to the OTP screen;
 * otherwise the OneSignal device id is registered before moving to the dashboard. The progress
 * dialog in loginAlert is shown when the request starts and dismissed by whichever branch ends the
 * flow. The call order runs from initLogin to initLoginResponse, then retailerLogin, then
 * deviceRegistration.
 */
package com.teltatia.callmed.ui.user.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.network.response.login.RetailerLoginResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.getTextString
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showSnackBar
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

const val ALREADY_RETAILER_MSG = "you are not a retail"
/**
 * Sent as the device type with the OneSignal user id when the device is registered.
 */
const val DEVICE_TYPE = "ANDROID"

class LoginFragment : ScopedFragment(), KodeinAware, View.OnClickListener {

    override val kodein by closestKodein()

    private val loginVMFactory: LoginVMFactory by instance()

    /**
     * Built on first access, so the Kodein factory is only resolved once the fragment is in use;
     * ViewModelProviders keeps the same instance for this fragment while it lives.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, loginVMFactory).get(LoginViewModel::class.java)
    }

    /**
     * Shared by the login, OTP and device-registration branches, each of which dismisses it
     * through a null-safe call.
     */
    var loginAlert: AlertDialog? = null

    //extra data
    private lateinit var primaryContact: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).initToolbarVisibility(View.GONE)
        initUI()

        // All three views route to onClick, which picks the action by view id.
        requireView().findViewById<View>(R.id.btn_login).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_register).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btn_forgot_password)
            .setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login -> {
                initLogin()
            }
            R.id.tv_register -> {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToRegisterFragment())
            }
            R.id.btn_forgot_password -> {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment())
            }
        }
    }

    private fun initLogin() {
        val email = requireView().findViewById<AppCompatEditText>(R.id.et_login_email).getTextString()
        val password = requireView().findViewById<AppCompatEditText>(R.id.et_login_password).getTextString()
        // The request is sent only when both fields are non-empty. Otherwise each empty field gets
        // its own error, so with both empty both errors are shown.
        if (email.isNotEmpty() && password.isNotEmpty()) {
            initLoginResponse(email, password)
        } else {
            if (email.isEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.et_login_email).error =
                    getString(R.string.username_email_cannot_be_empty)
            }
            if (password.isEmpty()) {
                requireView().findViewById<AppCompatEditText>(R.id.et_login_password).error =
                    getString(R.string.password_cannot_be_empty)
            }
        }
    }

    /**
     * retailer Login
     */
    private fun initLoginResponse(email: String, password: String) {
        // Shown before the coroutine starts, so every result branch below can close it.
        loginAlert = showCustomAlert("Logging in...Please Wait")
        launch {
            val loginRetailerResponse = viewModel.loginRetailerAsync(email, password)
            loginRetailerResponse.await().apply {
                // Clears any observers this view lifecycle holds on the returned LiveData before
                // adding one, so a single callback handles the result.
                removeObservers(viewLifecycleOwner)
                observe(viewLifecycleOwner, Observer {
                    when (it) {
                        is Result.Success -> {
                            it.value?.apply {
                                // A Success result still carries a server status. Only statusCode
                                // 200 with error false continues to retailerLogin. A 200 with
                                // error true, or any other code, shows the server's message
                                // instead.
                                if (statusCode == 200) {
                                    if (error) {
                                        launch(Dispatchers.Main) {
                                            this@LoginFragment.showSnackBar(
                                                message
                                            )
                                        }
                                    } else {
                                        retailerLogin(this)
                                    }
                                } else {
                                    this@LoginFragment.showSnackBar(message)
                                }
                            }
                        }
                        is Result.Error -> {
                            this@LoginFragment.hideKeyboard()
                            this@LoginFragment.showSnackBar(it.errorMessage)
                        }
                    }
                    // Runs after every result, including a null success value. On the success path
                    // this closes the dialog right after retailerLogin returns, before device
                    // registration completes. Removing the observer then ignores later emissions.
                    loginAlert?.dismiss()
                    removeObservers(viewLifecycleOwner)
                })
            }
        }
    }

    /**
     *to handle user verified or not
     */
    internal fun retailerLogin(loginResponse: RetailerLoginResponse) {
        // Preferences are updated before the OTP check, so both the OTP screen and the dashboard
        // path see the saved id, firm name, contact and address.
        loginResponse.data.apply {
            this@LoginFragment.primaryContact = this.primaryContact
            viewModel.updatePrefs(
                id.toString(), isDocsVerified,
                firmName, this.primaryContact, address
            )
            // With otpVerified true, the token is stored with its prefix, so "abc" becomes "Bearer
            // abc". Otherwise the user is sent to the OTP screen with the primary contact and a
            // true flag.
            if (this.otpVerified) {
                viewModel.accessToken = "Bearer ${loginResponse.accessToken}"
                deviceRegistration()
            } else {
                loginAlert?.dismiss()
                this@LoginFragment.hideKeyboard()
                this@LoginFragment.showSnackBar("OTP not verified")
                findNavController().navigate(
                    LoginFragmentDirections.actionLoginFragmentToOtpFragment(
                        this@LoginFragment.primaryContact,
                        true
                    )
                )
            }
        }
    }

    private fun deviceRegistration() {
        launch {
            // If OneSignal has no device state or user id, the block is skipped, so no
            // registration, message or navigation happens.
            OneSignal.getDeviceState()?.userId?.let {
                val deviceRegistrationDeferredResponse = viewModel.registerDeviceAsync(it,
                    DEVICE_TYPE
                )
                deviceRegistrationDeferredResponse.await().apply {
                    removeObservers(viewLifecycleOwner)
                    observe(viewLifecycleOwner, Observer {
                        // Success closes the dialog and navigates to the dashboard; Error closes
                        // it and shows the error message, leaving the user on this screen.
                        when (it) {
                            is Result.Success -> {
                                loginAlert?.dismiss()
                                this@LoginFragment.showSnackBar("Login Successful")
                                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToDashboardFragment())
                                this@LoginFragment.hideKeyboard()
                            }
                            is Result.Error -> {
                                loginAlert?.dismiss()
                                this@LoginFragment.showSnackBar(it.errorMessage)
                            }
                        }
                    })
                }

            }
        }
    }

    private fun initUI() {
        (activity as? MainActivity)?.run {
            lockDrawer()
            initToolbarVisibility(View.GONE)
        }
        // Pressing Done on the password keyboard runs the same validation as the login button.
        // Returning false leaves the event unconsumed, so default editor handling still happens.
        requireView().findViewById<AppCompatEditText>(R.id.et_login_password).setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    initLogin()
                }
                false
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference when the view goes away; later dismiss calls then do nothing because
        // of the null-safe access.
        loginAlert = null
    }
}
