/*
 * Runs the OTP step of registration. It shows the primary contact from the navigation args and
 * enables submit only once a complete code of at least four characters is entered, storing that
 * code in the activity-scoped RegisterViewModel. Submit and resend each show a progress dialog,
 * await a LiveData from the view model and observe it; the observer shows a snackbar and dismisses
 * the dialog. A verified code navigates to the documents or login screen depending on the
 * redirection arg. Back presses ask for confirmation before popping the back stack.
 */
package com.teltatia.callmed.ui.user.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltatia.callmed.R
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.user.register.RegisterVMFactory
import com.teltatia.callmed.ui.user.register.RegisterViewModel
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showCustomAlertDialogListener
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class OtpFragment : ScopedFragment(), KodeinAware {

    override val kodein by closestKodein()

    private val prefs: Prefs by instance()
    private val registerVMFactory: RegisterVMFactory by instance()

    /**
     * Scoped to the activity, so otpEntered and other registration state are shared with other
     * fragments hosted by the same activity.
     */
    private val registerVM by activityViewModels<RegisterViewModel> { registerVMFactory }

    private val args: OtpFragmentArgs by navArgs()

    /**
     * Holds the progress dialog currently shown. Resend and submit both overwrite it, so an
     * observer dismisses whichever dialog was assigned last.
     */
    private var alert: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        handleOnBackPressed()
        clickListeners()
    }

    private fun initUI() {
        val descriptionTv = requireView().findViewById<AppCompatTextView>(R.id.description_otp)
        descriptionTv.text = getString(R.string.otp_description, args.primarycontact)

        val otpTv = requireView().findViewById<OtpTextView>(R.id.otp_view)
        otpTv.otpListener = object : OTPListener {
            override fun onInteractionListener() {
                // ignored
            }

            override fun onOTPComplete(otp: String) {
                // A code shorter than four characters dims and disables submit. For example, "123"
                // disables it, while "1234" is stored and enables it.
                if (otp.length < 4) {
                    requireView().findViewById<MaterialButton>(R.id.btn_submit_otp).apply {
                        alpha = 0.8f
                        isEnabled = false
                    }
                } else {
                    requireView().findViewById<MaterialButton>(R.id.btn_submit_otp).apply {
                        // otpEntered is only written here, so submit always reads the last
                        // completed code.
                        registerVM.otpEntered = otp
                        alpha = 1f
                        isEnabled = true
                    }
                }
            }
        }
    }

    private fun handleOnBackPressed() {
        val mActivity = requireActivity()
        // Tied to viewLifecycleOwner, so the callback goes away with the view; while enabled, it
        // intercepts every back press.
        mActivity.onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().showCustomAlertDialogListener(
                            "Alert",
                            "Are you sure you want to quit registration?",
                            "Yes"
                        ) {
                            // Popping only happens after the user picks "Yes" in the dialog.
                            findNavController().popBackStack()
                        }
                    }
                }
            )
    }

    private fun clickListeners() {
        val submitBtn = requireView().findViewById<MaterialButton>(R.id.btn_submit_otp)
        submitBtn.setOnClickListener {
            initFinalStep()
        }

        val resendOTP = requireView().findViewById<AppCompatTextView>(R.id.tv_resend_otp)
        resendOTP.setOnClickListener {
            resendCode()
        }
    }

    private fun resendCode() {
        val msg = getString(R.string.resending_code)
        alert = this@OtpFragment.showCustomAlert(msg)
        launch {
            val res = registerVM.onResendOTPAsync(args.primarycontact).await()
            // Drops the observers this view owner already has on the returned LiveData before
            // adding one, so each emission reaches a single observer here.
            res.removeObservers(viewLifecycleOwner)
            res.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is Result.Success -> {
                        this@OtpFragment.showSnackBar(getString(R.string.receive_code_soon))
                    }
                    is Result.Error -> {
                        this@OtpFragment.showSnackBar(getString(R.string.something_went_wrong_msg))
                    }
                }
                if (alert != null)
                    alert?.dismiss()
            })
        }
    }

    private fun initFinalStep() {
        val msg = getString(R.string.verifying_code_msg)
        alert = this.showCustomAlert(msg)
        val retailerID = prefs.retailerID
        launch {
            // Both strings are parsed with toInt, which throws NumberFormatException on
            // non-numeric text; leading zeros disappear, so "0042" is sent as 42.
            val res = registerVM.onOTPSubmitAsync(
                retailerID.toInt(),
                registerVM.otpEntered.toInt()
            ).await()
            res.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is Result.Success -> {
                        // A Success can still carry error == true in its body, which means the
                        // code was wrong. A null value compares as not true and takes the verified
                        // branch.
                        if (result.value?.error == true) {
                            this@OtpFragment.showSnackBar(getString(R.string.wrong_code_entered))
                        } else {
                            this@OtpFragment.showSnackBar(getString(R.string.code_verified))
                            // With redirection false the flow continues to documents; with true it
                            // goes to login.
                            if (!args.redirection) {
                                findNavController().navigate(R.id.documentsFragment)
                            } else {
                                findNavController().navigate(R.id.loginFragment)
                            }
                        }
                    }
                    is Result.Error -> {
                        this@OtpFragment.showSnackBar(result.errorMessage)
                    }
                }
                if (alert != null)
                    alert?.dismiss()
                // This observer removes itself after handling the first result, so a later
                // emission on the same LiveData does not navigate again.
                res.removeObservers(viewLifecycleOwner)
            })

        }
    }
}
