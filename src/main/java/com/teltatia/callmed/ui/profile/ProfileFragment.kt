/*
 * Shows the signed-in user's profile and four document images, lets the user switch the toolbar
 * into an edit mode, and lets them replace any document image. Data loads through the
 * activity-scoped SharedViewModel, whose async calls return LiveData that the fragment observes.
 * In edit mode, a change button sets one of four slot flags. A dialog then offers gallery or
 * camera, each behind a permission check, and onActivityResult chains the pick into a cropper.
 * After cropping, uploadImageToServer compresses the result and uploads it to the flagged slot.
 * The menu state depends on onOptionsItemSelected setting the onEditPressed and onEditComplete
 * flags, then calling invalidateOptionsMenu so that onPrepareOptionsMenu reads them.
 */
package com.teltatia.callmed.ui.profile

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.teltatia.callmed.R
import com.teltatia.callmed.model.UpdateProfile
import com.teltatia.callmed.network.response.InfoResponse
import com.teltatia.callmed.network.response.profile.ProfileDetailData
import com.teltatia.callmed.network.response.profile.ProfileDetailResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.SharedVMFactory
import com.teltatia.callmed.ui.SharedViewModel
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.getFilePath
import com.teltatia.callmed.utils.getTextString
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.isTrue
import com.teltatia.callmed.utils.loadImage
import com.teltatia.callmed.utils.showAlertDialog
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import id.zelory.compressor.Compressor

import java.io.File
import java.io.IOException

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

import timber.log.Timber

/**
 * onActivityResult tells the two pick sources apart by these request codes in an if/else chain, so
 * they must differ from each other and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
 */
const val DIRECT_REQUEST_IMAGE_CAPTURE = 122
const val DIRECT_REQUEST_GALLERY_PHOTO = 2123

/**
 * Handles clicks for all eight image views and change buttons in one onClick, and gets its
 * dependencies from Kodein.
 */
class ProfileFragment : ScopedFragment(), KodeinAware, View.OnClickListener {

    override val kodein by closestKodein()
    private val sharedVMFactory: SharedVMFactory by instance()
    /**
     * Lazy, so requireActivity() is first called from subscribeObservers in onViewCreated, when
     * the fragment is attached; scoping to the activity shares one SharedViewModel with other
     * fragments of that activity.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), sharedVMFactory)
            .get(SharedViewModel::class.java)
    }
    /**
     * Start empty and become full URLs in initProfileUI; a preview tap before the profile has
     * loaded navigates with an empty string.
     */
    private var panImage: String = ""
    private var ddaImage: String = ""
    private var ctzFrontImage: String = ""
    private var ctzBackImage: String = ""
    /**
     * onClick sets exactly one of these to true before asking for an image source;
     * uploadImageToServer reads them after the crop returns to pick the upload call.
     */
    private var isPANClicked = false
    private var isDDAClicked = false
    private var isCtzFrontClicked = false
    private var isCtzBackClicked = false
    /**
     * Holds the most recent progress dialog; each update or upload replaces it, and that call's
     * observer dismisses it once a result arrives.
     */
    internal lateinit var profileAlert: AlertDialog
    /**
     * Set by onOptionsItemSelected and read, then reset, by onPrepareOptionsMenu after the menu is
     * invalidated.
     */
    private var onEditPressed = false
    private var onEditComplete = false
    /**
     * For the camera, this is the FileProvider URI the photo is written to, set before capture
     * starts; for the gallery, it is the returned document URI. Either way it is the input handed
     * to the cropper.
     */
    private var imageUriToSend: Uri? = null
    /**
     * Filled from the document-verification response, with the options menu invalidated right
     * after it changes.
     */
    internal var isDocumentVerified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu are called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All eight listeners point to this fragment, and onClick tells them apart by view id.
        requireView().findViewById<AppCompatImageView>(R.id.iv_pan).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_dda).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_back).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_front).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btn_change_pan).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btn_change_dda).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_back).setOnClickListener(
            this
        )
        requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_front).setOnClickListener(
            this
        )
        // Runs after the view exists because the observers are bound to viewLifecycleOwner, which
        // is only valid from here on.
        subscribeObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu_profile, menu)
        val edit = menu.findItem(R.id.menu_edit_profile)
        // Hidden at inflation; onPrepareOptionsMenu runs afterwards and sets the final visibility.
        edit.isVisible = false
    }

    /**
     * Example: tapping Edit sets onEditPressed, so done shows and edit hides. Tapping Done then
     * sets onEditComplete while onEditPressed is still true, so the first block shows done, the
     * second resets both flags, and edit shows again. With both flags false, done keeps the
     * visibility it last had.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val edit = menu.findItem(R.id.menu_edit_profile)
        val done = menu.findItem(R.id.menu_done)
        edit.isVisible = true
        if (onEditPressed) {
            done.isVisible = true
            edit.isVisible = false
        }
        // Resetting both flags here means later invalidations, such as the one after document
        // verification, start from the default state.
        if (onEditComplete) {
            onEditPressed = false
            onEditComplete = false
            done.isVisible = false
            edit.isVisible = true
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit_profile -> {
                onEditPressed = true
                // Both helpers get the same argument, so the three fields they share end up in the
                // same state.
                editFields(true)
                showEditableField(true)
            }
            R.id.menu_done -> {
                onEditComplete = true
                editFields(false)
                // Called after editFields(false), so it reads text from fields that are already
                // disabled; reading a disabled field's text still works.
                updateProfileData()
                showEditableField(false)
            }
        }
        // Forces onPrepareOptionsMenu to run with the flags just set, which swaps the edit and
        // done items.
        requireActivity().invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        // Each branch compares against an id found by looking the view up again. The change
        // buttons clear every slot flag except their own, so only one upload runs. The image
        // branches open a preview with the URL stored by initProfileUI; editFields(true) makes the
        // images non-clickable, so these taps are meant for outside edit mode.
        when (v?.id) {
            requireView().findViewById<MaterialButton>(R.id.btn_change_pan).id -> {
                isPANClicked = true
                isDDAClicked = false
                isCtzFrontClicked = false
                isCtzBackClicked = false
                checkForPermissions()
            }
            requireView().findViewById<MaterialButton>(R.id.btn_change_dda).id -> {
                isPANClicked = false
                isDDAClicked = true
                isCtzFrontClicked = false
                isCtzBackClicked = false
                checkForPermissions()
            }
            requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_front).id -> {
                isPANClicked = false
                isDDAClicked = false
                isCtzFrontClicked = true
                isCtzBackClicked = false
                checkForPermissions()
            }
            requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_back).id -> {
                isPANClicked = false
                isDDAClicked = false
                isCtzFrontClicked = false
                isCtzBackClicked = true
                checkForPermissions()
            }
            requireView().findViewById<AppCompatImageView>(R.id.iv_pan).id -> {
                findNavController().navigate(
                    ProfileFragmentDirections
                        .actionProfileFragmentToImagePreviewFragment(panImage)
                )
            }
            requireView().findViewById<AppCompatImageView>(R.id.iv_dda).id -> {
                findNavController().navigate(
                    ProfileFragmentDirections
                        .actionProfileFragmentToImagePreviewFragment(ddaImage)
                )
            }
            requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_front).id -> {
                findNavController().navigate(
                    ProfileFragmentDirections
                        .actionProfileFragmentToImagePreviewFragment(ctzFrontImage)
                )
            }
            requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_back).id -> {
                findNavController().navigate(
                    ProfileFragmentDirections
                        .actionProfileFragmentToImagePreviewFragment(ctzBackImage)
                )
            }
        }
    }

    /**
     * A three-stage flow: gallery or camera result, then crop, then upload. Only the crop stage
     * acts on a non-OK result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            //When img is picked from gallery
            if (resultCode == RESULT_OK && requestCode == DIRECT_REQUEST_GALLERY_PHOTO) {
                // Keeps only the read and write grant bits from the returned intent. Example: if
                // flags hold just FLAG_GRANT_READ_URI_PERMISSION, flag equals that bit. A null
                // intent gives a null flag and skips the persist call.
                imageUriToSend = data?.data
                val flag: Int? = data?.flags?.and(
                    (Intent.FLAG_GRANT_READ_URI_PERMISSION
                            or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                )
                val persistableUri = imageUriToSend
                if (persistableUri != null && flag != null) {
                    activity?.contentResolver?.takePersistableUriPermission(
                        persistableUri,
                        flag
                    )
                }
                // Sends the picked image to the cropper; its result comes back to this fragment
                // with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(imageUriToSend)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .start(requireContext(), this)
            } else if (resultCode == RESULT_OK && requestCode == DIRECT_REQUEST_IMAGE_CAPTURE) {
                // The capture intent carried EXTRA_OUTPUT, so the photo is at the URI set in
                // dispatchCamera and the returned data is not read.
                if (imageUriToSend != null)
                    CropImage.activity(imageUriToSend)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .start(requireContext(), this)
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                //Crop img complete
                val result = CropImage.getActivityResult(data)
                // Only a successful crop with a non-null URI reaches the upload; a cancelled crop
                // falls through both branches and does nothing.
                if (resultCode == RESULT_OK) {
                    val resultUri = result.uri
                    resultUri?.let { uploadImageToServer(it) }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // Handle result error
                    this.showSnackBar(result.error.message)
                }
            }
        } catch (e: Exception) {
            // Any exception from persisting the grant, cropping or uploading is printed and
            // swallowed, so the user sees no message for it.
            e.printStackTrace()
        }
    }

    private fun checkForPermissions() {
        // The two lambdas lead to the gallery and camera permission checks; showAlertDialog
        // decides which button runs which.
        requireActivity().showAlertDialog("Alert",
            "Please select how you would like to upload the image",
            "Gallery", "Camera", { checkGalleryPermission() }, { checkCameraPermission() }
        )
    }

    /**
     * Starts two independent coroutines, so the profile and the verification state can arrive in
     * either order.
     */
    private fun subscribeObservers() {
        launch {
            val profileDetailsAsync = viewModel.loadProfileAsync()
            // await suspends until the view model hands back the LiveData, and only then can it be
            // observed.
            val profileDetails = profileDetailsAsync.await()
            profileDetails.observe(
                viewLifecycleOwner,
                Observer<Result<ProfileDetailResponse>> { result ->
                    when (result) {
                        is Result.Success -> {
                            // If the success has no data, the UI is not filled and the progress
                            // bar stays visible. On error the observer is kept, so a later success
                            // can still fill the UI.
                            result.value?.data?.let {
                                initProfileUI(it)
                            }
                            // Profile details are only needed once
                            profileDetails.removeObservers(viewLifecycleOwner)
                        }
                        is Result.Error -> showSnackBar(
                            result.errorMessage
                        )
                    }
                }
            )
        }

        // Document Verification
        launch {
            val documentVerificationOfUser = viewModel.getDocumentVerificationOfUserAsync().await()
            documentVerificationOfUser.observe(
                viewLifecycleOwner,
                Observer { result ->
                    when (result) {
                        is Result.Success -> {
                            // A missing body or flag counts as not verified.
                            isDocumentVerified = result.value?.data?.isDocsVerified ?: false
                            requireActivity().invalidateOptionsMenu()
                        }
                        is Result.Error -> showSnackBar(
                            result.errorMessage
                        )
                    }
                }
            )
        }

    }

    /**
     * Each text field gets the same value as both text and hint, so the old value shows as the
     * hint if the user clears the field.
     */
    internal fun initProfileUI(it: ProfileDetailData) {
        requireView().findViewById<AppCompatTextView>(R.id.tv_username_profile).text = it.username
        requireView().findViewById<AppCompatEditText>(R.id.et_firm_name).setText(it.firmName)
        requireView().findViewById<AppCompatEditText>(R.id.et_firm_name).hint = it.firmName
        requireView().findViewById<AppCompatEditText>(R.id.et_username).setText(it.username)
        requireView().findViewById<AppCompatEditText>(R.id.et_username).hint = it.username
        requireView().findViewById<AppCompatEditText>(R.id.et_dob).setText(it.dob)
        requireView().findViewById<AppCompatEditText>(R.id.et_dob).hint = it.dob
        requireView().findViewById<AppCompatEditText>(R.id.et_primary_contact)
            .setText(it.primaryContact)
        requireView().findViewById<AppCompatEditText>(R.id.et_primary_contact).hint =
            it.primaryContact
        requireView().findViewById<AppCompatEditText>(R.id.et_secondary_contact)
            .setText(it.secondaryContact)
        requireView().findViewById<AppCompatEditText>(R.id.et_secondary_contact).hint =
            it.secondaryContact
        requireView().findViewById<AppCompatEditText>(R.id.et_email).setText(it.email)
        requireView().findViewById<AppCompatEditText>(R.id.et_email).hint = it.email
        requireView().findViewById<AppCompatEditText>(R.id.et_address).setText(it.address)
        requireView().findViewById<AppCompatEditText>(R.id.et_address).hint = it.address
        requireView().findViewById<AppCompatEditText>(R.id.et_proprietary_name)
            .setText(it.proprietaryName)
        requireView().findViewById<AppCompatEditText>(R.id.et_proprietary_name).hint =
            it.proprietaryName
        // Uses a base URL from a system property, or a built-in default when the property is
        // unset. Each image URL is the base followed by the server path; example: base "B/" and
        // path "x.jpg" give "B/x.jpg". A null path gives "B/null" through the string template.
        val filesUrl = System.getProperty("callmed.filesUrl") ?: "https://files.example/"
        panImage = "$filesUrl${it.panNoImage}"
        requireView().findViewById<AppCompatImageView>(R.id.iv_pan)
            .loadImage(panImage)
        ddaImage = "$filesUrl${it.dda}"
        requireView().findViewById<AppCompatImageView>(R.id.iv_dda)
            .loadImage(ddaImage)
        ctzFrontImage = "$filesUrl${it.citizenshipFront}"
        requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_front)
            .loadImage(ctzFrontImage)
        ctzBackImage = "$filesUrl${it.citizenshipBack}"
        requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_back)
            .loadImage(ctzBackImage)
        // An empty or null value shows "-". updateProfileData then reads that "-" back as the
        // field's text unless the user edits it.
        if (it.regNo.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).setText("-")
            requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).hint = "-"
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).setText(it.regNo)
            requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).hint = it.regNo
        }
        if (it.panNo.isNullOrEmpty()) {
            requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).setText("-")
            requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).hint = "-"
        } else {
            requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).setText(it.panNo)
            requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).hint = it.panNo
        }
        //Hide progress bar
        requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
    }

    /**
     * Touches a subset of the fields editFields handles, so in the menu handler it never leaves
     * any field in a different state.
     */
    private fun showEditableField(enable: Boolean) {
        requireView().findViewById<AppCompatEditText>(R.id.et_secondary_contact).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_dob).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_address).isEnabled = enable

    }

    /**
     * Edit mode enables seven text fields, blocks preview taps on the four images and shows the
     * four change buttons; leaving edit mode reverses all of it. Username, email and primary
     * contact are not changed here.
     */
    private fun editFields(enable: Boolean) {
        requireView().findViewById<AppCompatEditText>(R.id.et_address).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_proprietary_name).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_firm_name).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_dob).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_secondary_contact).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).isEnabled = enable
        requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).isEnabled = enable
        if (enable) {
            requireView().findViewById<AppCompatImageView>(R.id.iv_pan).isClickable = false
            requireView().findViewById<AppCompatImageView>(R.id.iv_dda).isClickable = false
            requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_front).isClickable = false
            requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_back).isClickable = false
            requireView().findViewById<MaterialButton>(R.id.btn_change_pan).initVisibility(View.VISIBLE)
            requireView().findViewById<MaterialButton>(R.id.btn_change_dda).initVisibility(View.VISIBLE)
            requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_front)
                .initVisibility(View.VISIBLE)
            requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_back)
                .initVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.iv_pan).isClickable = true
            requireView().findViewById<AppCompatImageView>(R.id.iv_dda).isClickable = true
            requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_front).isClickable = true
            requireView().findViewById<AppCompatImageView>(R.id.iv_ctz_back).isClickable = true
            requireView().findViewById<MaterialButton>(R.id.btn_change_pan)
                .initVisibility(View.GONE)
            requireView().findViewById<MaterialButton>(R.id.btn_change_dda)
                .initVisibility(View.GONE)
            requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_front)
                .initVisibility(View.GONE)
            requireView().findViewById<MaterialButton>(R.id.btn_change_ctz_back)
                .initVisibility(View.GONE)
        }
    }

    //Check for permissions
    private fun checkGalleryPermission() {
        // Needs only storage read access. A grant opens the document picker, and a denial shows a
        // snackbar.
        Dexter.withContext(requireContext())
            .withPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    dispatchGalleryIntent()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    this@ProfileFragment.showSnackBar("Permission is denied")
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continues to the system prompt without showing a custom rationale first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    private fun checkCameraPermission() {
        // The camera path asks for both permissions together and goes on only if all are granted.
        // A partial or full denial does nothing and shows no message.
        Dexter.withContext(requireContext())
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(response: MultiplePermissionsReport?) {
                    if (response?.areAllPermissionsGranted() == true) {
                        Timber.i("All Required permissions are granted")
                        dispatchCamera()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }

            }).check()
    }

    /**
     * Stops with a snackbar when the device has no camera feature. It does nothing when no app can
     * handle the capture intent.
     */
    private fun dispatchCamera() {
        if (requireActivity().packageManager
                .hasSystemFeature(
                    PackageManager.FEATURE_CAMERA
                )
        ) {
            //Camera exists
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                // Uses the app-specific external Documents/attachments directory. The file is not
                // created here; the camera app writes to it through the URI.
                val mediaStorageDir = requireActivity().getExternalFilesDir(
                    Environment.DIRECTORY_DOCUMENTS + "/attachments"
                )
                // The name comes from the current time in milliseconds, so each capture gets a new
                // file, for example 1700000000000.jpg.
                val imageFileName = System.currentTimeMillis().toString() + ".jpg"
                val imageFile = File(mediaStorageDir?.path, imageFileName)
                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws.
                imageUriToSend = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.teltatia.callmed.provider",
                    imageFile
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriToSend)
                // On these older versions the write grant for EXTRA_OUTPUT has to be added by
                // hand; on later versions the platform grants it from the extra.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
                startActivityForResult(intent, DIRECT_REQUEST_IMAGE_CAPTURE)
            }
        } else {
            this.showSnackBar("Camera not supported")
        }
    }

    private fun dispatchGalleryIntent() {
        // ACTION_OPEN_DOCUMENT returns a document URI that supports the persistable permission
        // taken in onActivityResult. CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, DIRECT_REQUEST_GALLERY_PHOTO)
    }

    private fun updateProfileData() {
        // The blocking dialog is shown before the request and dismissed by the observer on any
        // success or error result.
        profileAlert = this.showCustomAlert("Updating Profile...Please Wait!")
        // The value for the first constructor argument comes from the firm-name field; the
        // arguments must stay in the order of UpdateProfile's constructor.
        val personName = requireView().findViewById<AppCompatEditText>(R.id.et_firm_name).getTextString()
        val dob = requireView().findViewById<AppCompatEditText>(R.id.et_dob).getTextString()
        val address = requireView().findViewById<AppCompatEditText>(R.id.et_address).getTextString()
        val secondaryContact =
            requireView().findViewById<AppCompatEditText>(R.id.et_secondary_contact).getTextString()
        val regNumber =
            requireView().findViewById<AppCompatEditText>(R.id.et_reg_number).getTextString()
        val panNo = requireView().findViewById<AppCompatEditText>(R.id.et_pan_number).getTextString()
        val proprietaryName =
            requireView().findViewById<AppCompatEditText>(R.id.et_proprietary_name).getTextString()
        val profile = UpdateProfile(
            personName,
            dob,
            address,
            proprietaryName,
            secondaryContact,
            regNumber,
            panNo
        )
        launch {
            val updateProfileResponse = viewModel.updateProfileAsync(profile).await()
            // The observer is removed only after a success without the error flag. A success
            // carrying error=true shows its message and keeps observing, like a Result.Error.
            updateProfileResponse.observe(viewLifecycleOwner, object : Observer<Result<InfoResponse>> {
                override fun onChanged(it: Result<InfoResponse>) {
                    when (it) {
                        is Result.Success -> {
                            it.value?.let {
                                if (!it.error) {
                                    showSnackBar(it.message)
                                    updateProfileResponse.removeObservers(viewLifecycleOwner)
                                } else showSnackBar(it.message)
                            }

                        }
                        is Result.Error -> {
                            showSnackBar(it.errorMessage)
                        }
                    }
                    profileAlert?.dismiss()
                }
            })
        }
    }

    /**
     * Resolves a file path from the cropped URI, compresses that file, and uploads it to the one
     * slot onClick flagged. If no flag is set, nothing is uploaded.
     */
    @Throws(IOException::class)
    private fun uploadImageToServer(resultUri: Uri) {
        val filePath = requireContext().getFilePath(resultUri)
        val compressedFile = Compressor(requireContext()).compressToFile(File(filePath))
        isPANClicked.isTrue() { initUpdatePan(compressedFile) }
        isDDAClicked.isTrue() { initUpdateDDA(compressedFile) }
        isCtzBackClicked.isTrue() { initUpdateCtzBack(compressedFile) }
        isCtzFrontClicked.isTrue() { initUpdateCtzFront(compressedFile) }
    }

    /**
     * Observes with the fragment as owner, not viewLifecycleOwner, so the observer follows the
     * fragment's lifecycle. On success it shows the local compressed file instead of reloading
     * from the server. panImage is not changed, so the preview still opens the URL from
     * initProfileUI.
     */
    private fun initUpdatePan(compressedFile: File) {
        profileAlert = this.showCustomAlert(getString(R.string.uploading_image))
        launch {
            val updateImage = viewModel.updatePanImageAsync(compressedFile)
            val result = updateImage.await()
            result.observe(this@ProfileFragment, Observer<Result<InfoResponse>> { response ->
                when (response) {
                    is Result.Success -> {
                        view!!.findViewById<AppCompatImageView>(R.id.iv_pan).loadImage(
                            compressedFile
                        )

                        showSnackBar(
                            response.value?.message
                        )

                    }
                    is Result.Error -> showSnackBar(
                        response.errorMessage
                    )
                }
                profileAlert?.dismiss()
            })
        }
    }

    /**
     * Same flow as initUpdatePan, for the DDA slot and its image view.
     */
    private fun initUpdateDDA(compressedFile: File) {
        profileAlert = this.showCustomAlert(getString(R.string.uploading_image))
        launch {
            val updateImage = viewModel.updateDDAImageAsync(compressedFile)
            val result = updateImage.await()
            result.observe(this@ProfileFragment, Observer<Result<InfoResponse>> { response ->
                when (response) {
                    is Result.Success -> {
                        view!!.findViewById<AppCompatImageView>(R.id.iv_dda).loadImage(
                            compressedFile
                        )

                        showSnackBar(
                            response.value?.message
                        )

                    }
                    is Result.Error -> showSnackBar(
                        response.errorMessage
                    )
                }
                profileAlert?.dismiss()
            })
        }
    }

    /**
     * Same flow as initUpdatePan, for the citizenship-front slot and iv_ctz_front.
     */
    private fun initUpdateCtzFront(compressedFile: File) {
        profileAlert = this.showCustomAlert(getString(R.string.uploading_image))
        launch {
            val updateImage = viewModel.updateCtzFrontImageAsync(compressedFile)
            val result = updateImage.await()
            result.observe(this@ProfileFragment, Observer<Result<InfoResponse>> { response ->
                when (response) {
                    is Result.Success -> {
                        view!!.findViewById<AppCompatImageView>(R.id.iv_ctz_front).loadImage(
                            compressedFile
                        )

                        showSnackBar(
                            response.value?.message
                        )

                    }
                    is Result.Error -> showSnackBar(
                        response.errorMessage
                    )
                }
                profileAlert?.dismiss()
            })
        }
    }

    /**
     * Same flow as initUpdatePan, for the citizenship-back slot and iv_ctz_back.
     */
    private fun initUpdateCtzBack(compressedFile: File) {
        profileAlert = this.showCustomAlert(getString(R.string.uploading_image))
        launch {
            val updateImage = viewModel.updateCtzBackImageAsync(compressedFile)
            val result = updateImage.await()
            result.observe(this@ProfileFragment, Observer<Result<InfoResponse>> { response ->
                when (response) {
                    is Result.Success -> {
                        view!!.findViewById<AppCompatImageView>(R.id.iv_ctz_back).loadImage(
                            compressedFile
                        )

                        showSnackBar(
                            response.value?.message
                        )

                    }
                    is Result.Error -> showSnackBar(
                        response.errorMessage
                    )
                }
                profileAlert?.dismiss()
            })
        }
    }

}
