/*
 * Runs one registration step where the user types a registration number and a PAN number and may
 * attach up to four cropped images (PAN, DDA, citizenship front and back), then submits them
 * through the activity-scoped RegisterViewModel. Each upload tap in onClick launches the crop
 * activity and sets one flag, and onActivityResult uses that flag to choose which Uri field gets
 * the returned image and which preview shows it. Finish runs completeRegistration, which validates
 * the text fields, turns the stored Uris into paths and hands a RetailerDocumentInformation to
 * initDocumentUpload. That method observes the upload result once and, on success, clears the
 * saved retailer id and goes to the login screen, which is also where back and "upload later"
 * lead.
 */
package com.teltatia.callmed.ui.user.documents

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.teltatia.callmed.R
import com.teltatia.callmed.model.RetailerDocumentInformation
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.user.register.RegisterVMFactory
import com.teltatia.callmed.ui.user.register.RegisterViewModel
import com.teltatia.callmed.utils.AppUtils
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.isTrue
import com.teltatia.callmed.utils.loadImage
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.card.MaterialCardView
import com.theartofdev.edmodo.cropper.CropImage

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

import timber.log.Timber

/**
 * Fragment that lets the user upload document pictures as proofs
 * along with the registration and PAN numbers.
 */
class DocumentsFragment : ScopedFragment(), View.OnClickListener, KodeinAware {

    override val kodein by closestKodein()
    internal val prefs: Prefs by instance()
    private val registerVMFactory: RegisterVMFactory by instance()
    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity that
     * ask for RegisterViewModel the same way share this instance and its state; it is null if the
     * fragment has no activity when first read.
     */
    internal val registerViewModel: RegisterViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it, registerVMFactory).get(RegisterViewModel::class.java) }
    }

    /**
     * The upload branches of onClick set exactly one of the four image flags to true, recording
     * which document slot the next crop result belongs to.
     */
    private var isPANClicked = false
    private var isDDAClicked = false
    private var isCtzFrontClicked = false
    private var isCtzBackClicked = false
    private var isRegFileClicked = false

    /**
     * Uri.EMPTY means no image has been chosen for that slot; completeRegistration sends null for
     * such slots, so every image is optional.
     */
    private var panUri: Uri = Uri.EMPTY
    private var ddaUri: Uri = Uri.EMPTY
    private var ctzFrontUri: Uri = Uri.EMPTY
    private var ctzBackUri: Uri = Uri.EMPTY

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_documents, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again for each new view.
        handleOnBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Listeners are attached in onStart, so they are set again each time the fragment starts;
        // all go to this fragment's onClick.
        requireView().findViewById<MaterialCardView>(R.id.btn_finish).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.btn_upload_pan).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.btn_upload_dda).setOnClickListener(this)
        requireView().findViewById<AppCompatEditText>(R.id.btn_upload_ctz_front).setOnClickListener(
            this
        )
        requireView().findViewById<AppCompatEditText>(R.id.btn_upload_ctz_back).setOnClickListener(
            this
        )
        requireView().findViewById<LinearLayout>(R.id.layout_upload_later).setOnClickListener(this)
    }

    private fun handleOnBackPressed() {
        // The callback is enabled from creation, so back always navigates to the login screen
        // instead of popping this fragment normally.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        DocumentsFragmentDirections.actionDocumentsFragmentToLoginFragment()
                    )
                }
            }
        )
    }

    override fun onClick(p0: View?) {

        // A null view gives a null id, which matches no branch, so the tap is ignored.
        val clickedId = p0?.id
        when {
            clickedId == requireView().findViewById<LinearLayout>(R.id.layout_upload_later).id -> {
                findNavController().navigate(
                    DocumentsFragmentDirections.actionDocumentsFragmentToLoginFragment()
                )
            }
            clickedId == requireView().findViewById<MaterialCardView>(R.id.btn_finish).id -> {
                completeRegistration()
            }
            clickedId == requireView().findViewById<AppCompatEditText>(R.id.btn_upload_pan).id -> {
                // The flags can be set after the crop activity is launched because its result only
                // comes back later through onActivityResult.
                openCropImageIntent()
                isPANClicked = true
                isDDAClicked = false
                isCtzFrontClicked = false
                isCtzBackClicked = false
                isRegFileClicked = false
            }
            clickedId == requireView().findViewById<AppCompatEditText>(R.id.btn_upload_dda).id -> {
                openCropImageIntent()
                isPANClicked = false
                isDDAClicked = true
                isCtzFrontClicked = false
                isCtzBackClicked = false
                isRegFileClicked = false
            }
            clickedId == requireView().findViewById<AppCompatEditText>(R.id.btn_upload_ctz_front).id -> {
                openCropImageIntent()
                isPANClicked = false
                isDDAClicked = false
                isCtzFrontClicked = true
                isCtzBackClicked = false
                isRegFileClicked = false
            }
            clickedId == requireView().findViewById<AppCompatEditText>(R.id.btn_upload_ctz_back).id -> {
                openCropImageIntent()
                isPANClicked = false
                isDDAClicked = false
                isCtzFrontClicked = false
                isCtzBackClicked = true
                isRegFileClicked = false
            }
        }
    }

    /**
     * Function used to validate the entered details and start the document upload
     */
    private fun completeRegistration() {

        // Must hold a numeric string, since retailerID.toInt() below throws NumberFormatException
        // otherwise, for example once it has been cleared to an empty string after a successful
        // upload.
        val retailerID = prefs.retailerID
        val enteredRegNumber = requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).text
        val enteredPanNumber = requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).text

        when {
            // Only the two text fields are required; they are checked in order, so if both are
            // empty only the registration message is shown.
            enteredRegNumber.isNullOrEmpty() -> {
                this.showSnackBar(getString(R.string.registration_cannot_be_empty))
                return
            }
            enteredPanNumber.isNullOrEmpty() -> {
                this.showSnackBar(getString(R.string.pan_number_cannot_be_empty))
                return
            }
        }

        // The finish button is disabled and the progress bar shown before the upload starts; every
        // branch of the result observer that handles a response turns them back.
        requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = false
        requireView().findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.VISIBLE)

        // For example, when no PAN image was picked, panUri is still Uri.EMPTY and panImage is
        // null, so no path is resolved for it.
        val panImage = if (panUri == Uri.EMPTY) null
        else AppUtils.getRealPathFromURI(panUri, requireContext().contentResolver)

        val ctzFrontImage = if (ctzFrontUri == Uri.EMPTY) null
        else AppUtils.getRealPathFromURI(ctzFrontUri, requireContext().contentResolver)

        val ctzBackImage = if (ctzBackUri == Uri.EMPTY) null
        else AppUtils.getRealPathFromURI(ctzBackUri, requireContext().contentResolver)

        val ddaImage = if (ddaUri == Uri.EMPTY) null
        else AppUtils.getRealPathFromURI(ddaUri, requireContext().contentResolver)

        // Both numbers are sent trimmed, so "  AB12 " is submitted as "AB12".
        val documentInformation =
            RetailerDocumentInformation(
                retailerId = retailerID.toInt(),
                registrationNum = enteredRegNumber.toString().trim(),
                panNum = enteredPanNumber.toString().trim(),
                panImage = panImage,
                ctzFrontImage = ctzFrontImage,
                ctzBackImage = ctzBackImage,
                ddaImage = ddaImage
            )

        Timber.i("Document Info: $documentInformation")

        initDocumentUpload(documentInformation)
    }

    private fun initDocumentUpload(retailerDocumentInformation: RetailerDocumentInformation) {
        // Submits the retailer documents and, once accepted, returns to the login screen.
        launch {
            // await suspends inside the fragment's coroutine scope until the view model's deferred
            // LiveData is ready; with no view model, liveData stays null and nothing is observed.
            val liveData = registerViewModel?.onDocumentsSubmitAsync(retailerDocumentInformation)?.await()
            // The observer is bound to the fragment's own lifecycle, not to viewLifecycleOwner,
            // and only runs while the fragment is at least started.
            liveData?.observe(this@DocumentsFragment, Observer { result ->
                    when (result) {
                        is Result.Error -> {
                            showSnackBar(result.errorMessage)
                            requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = true
                            (requireView().findViewById<ProgressBar>(R.id.progress_bar)).initVisibility(View.GONE)
                        }
                        is Result.Success -> {
                            // The response's error flag decides the branch: false means accepted
                            // and true means rejected with a message; a null value or a null flag
                            // matches neither branch.
                            if (result.value?.error == false) {
                                showSnackBar(result.value.message)
                                requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = true
                                (requireView().findViewById<ProgressBar>(R.id.progress_bar)).initVisibility(View.GONE)
                                findNavController().navigate(
                                    DocumentsFragmentDirections.actionDocumentsFragmentToLoginFragment()
                                )
                                // The keyboard is hidden after navigating away, just before the
                                // stored id is cleared.
                                hideKeyboard()
                                // The retailer id is cleared in both prefs and the shared view
                                // model, so it is only dropped after a successful submission.
                                prefs.retailerID = ""
                                registerViewModel?.keepRetailerID("")

                            } else if (result.value?.error == true) {
                                showSnackBar(result.value.message)
                                requireView().findViewById<MaterialCardView>(R.id.btn_finish).isClickable = true
                                (requireView().findViewById<ProgressBar>(R.id.progress_bar)).initVisibility(View.GONE)
                            }
                        }
                    }

                    // Removing the observers after the first result makes this a one-shot handler,
                    // so a later emission on the same LiveData does not show messages or navigate
                    // again.
                    liveData.removeObservers(this@DocumentsFragment)
                })
        }
    }

    /**
     *  Function used to open up crop image intent
     */
    private fun openCropImageIntent() {
        // With no context, for example when detached, nothing is launched; passing this fragment
        // makes the crop result come back to its onActivityResult.
        context?.run { CropImage.activity().start(this, this@DocumentsFragment) }
    }

    /**
     *  Function overridden to get the cropped images and display to the user
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Every activity result goes through AppUtils.handleImageIntent, whatever its requestCode.
        val uri = AppUtils.handleImageIntent(requestCode, resultCode, data)

        // The flag chosen by the last upload tap decides the slot; the Uri is stored before the
        // emptiness check, so an empty result still replaces an earlier pick, just without a new
        // preview.
        isPANClicked.isTrue {
            panUri = uri
            if (panUri.toString().isNotEmpty()) {
                val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_pan)
                imageView.initVisibility(View.VISIBLE)
                imageView.loadImage(panUri)
            }
        }
        // Same handling as the PAN slot, for the DDA image and the iv_dda preview.
        isDDAClicked.isTrue {
            ddaUri = uri
            if (ddaUri.toString().isNotEmpty()) {
                val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_dda)
                imageView.initVisibility(View.VISIBLE)
                imageView.loadImage(ddaUri)
            }
        }
        // Same handling, for the citizenship front image and the iv_ctz_front preview.
        isCtzFrontClicked.isTrue {
            ctzFrontUri = uri
            if (ctzFrontUri.toString().isNotEmpty()) {
                val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_front)
                imageView.initVisibility(View.VISIBLE)
                imageView.loadImage(ctzFrontUri)
            }
        }
        // Same handling, for the citizenship back image and the iv_ctz_back preview.
        isCtzBackClicked.isTrue {
            ctzBackUri = uri
            if (ctzBackUri.toString().isNotEmpty()) {
                val imageView = requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_back)
                imageView.initVisibility(View.VISIBLE)
                imageView.loadImage(ctzBackUri)
            }
        }
    }
}
