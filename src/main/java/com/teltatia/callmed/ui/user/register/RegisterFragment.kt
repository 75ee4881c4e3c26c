/*
 * Runs the first step of a retailer sign-up form. It wires the form's clicks and spinner
 * selections, checks the typed fields in a fixed order, and submits them as a
 * RetailerSignUpInformation through the activity-scoped RegisterViewModel. Location choice
 * cascades: provinces load when the view is created, picking a province loads its districts, one
 * of three named districts loads matching work areas, and a work area loads its locations. The
 * chosen ids sit in fields that are read at submit time. When the submission succeeds the fragment
 * hands the new id to the view model, and the retailerID observer stores it in Prefs and moves on
 * to the OTP screen.
 */
package com.teltatia.callmed.ui.user.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.teltatia.callmed.R
import com.teltatia.callmed.model.RetailerSignUpInformation
import com.teltatia.callmed.network.response.area.WorkingAreaData
import com.teltatia.callmed.network.response.area.WorkingAreaLocationData
import com.teltatia.callmed.network.response.district.DistrictData
import com.teltatia.callmed.network.response.province.ProvinceData
import com.teltatia.callmed.network.response.registration.FirstStepRegisterResponse
import com.teltatia.callmed.networkUtils.Result
import com.teltatia.callmed.ui.MainActivity
import com.teltatia.callmed.utils.Prefs
import com.teltatia.callmed.utils.ScopedFragment
import com.teltatia.callmed.utils.getTextString
import com.teltatia.callmed.utils.hideKeyboard
import com.teltatia.callmed.utils.initVisibility
import com.teltatia.callmed.utils.showCustomAlert
import com.teltatia.callmed.utils.showSnackBar
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_register.*
import kotlinx.android.synthetic.main.fragment_register.view.*
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * One object serves as the click listener, both date-picker callbacks and the item listener for
 * all four spinners. Each callback tells its sources apart by comparing the view or the spinner
 * id.
 */
class RegisterFragment : ScopedFragment(), KodeinAware, View.OnClickListener, DatePickerDialog.OnDateSetListener,
    com.hornet.dateconverter.DatePicker.DatePickerDialog.OnDateSetListener,
    AdapterView.OnItemSelectedListener {

    /**
     * Resolved from the nearest Kodein container, so prefs and registerVMFactory below only work
     * once the fragment has a context that can supply one.
     */
    override val kodein: Kodein by closestKodein()
    private val prefs: Prefs by instance()
    private val registerVMFactory: RegisterVMFactory by instance()

    /**
     * Holds the "fetching districts" dialog opened in onViewCreated. It is dismissed when a
     * province is selected or when the district request answers, and the reference is dropped in
     * onDestroyView.
     */
    internal var alertDialog: AlertDialog? = null

    /**
     * Stays 0 until a district is picked, and 0 is what gets submitted if none ever is.
     */
    private var districtId: Int = 0
    /**
     * Stays 0 until the province spinner reports a selection.
     */
    private var provinceId: Int = 0
    /**
     * Null unless a work area is picked in one of the three districts that load work areas. Every
     * district change resets it to null.
     */
    private var workAreaId: Int? = null
    /**
     * Null unless a location is picked. It is reset together with workAreaId so that a location
     * from an earlier district is not submitted.
     */
    private var workAreaLocationId: Int? = null

    /**
     * Built with the activity as owner, so any fragment of that activity asking for
     * RegisterViewModel through this factory gets the same instance. The value is null if the
     * fragment has no activity the first time it is read, and because the lazy caches that result,
     * every later call through it becomes a no-op.
     */
    internal val registerViewModel: RegisterViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it, registerVMFactory).get(RegisterViewModel::class.java)
        }
    }

    /**
     * Stores the enum constant's name as a String. onClick uses it to choose a picker and
     * firstStepRegistration uses it to choose which date field to fill.
     */
    internal var selectedDateFormat: String = CalendarDateFormat.AD.name
    /**
     * Created on first use, so the AD picker opens on the date and time of that first call.
     */
    private val calendar: Calendar by lazy { Calendar.getInstance() }
    /**
     * Both onDateSet callbacks write it. Submission reads the et_dob text rather than this field.
     */
    private var dateOfBirth: String = ""

    /**
     * The listeners are set again on every onStart. Since each is a plain setter, repeating it
     * replaces the listener instead of stacking a second one.
     */
    override fun onStart() {
        super.onStart()
        requireView().card_sign_in.setOnClickListener(this)
        requireView().btn_confirm.setOnClickListener(this)
        requireView().et_dob.setOnClickListener(this)
        requireView().tv_agree_terms.setOnClickListener(this)
        requireView().spinner_province.onItemSelectedListener = this
        requireView().spinner_district.onItemSelectedListener = this
        requireView().spinner_work_area.onItemSelectedListener = this
        requireView().spinner_work_area_location.onItemSelectedListener = this
    }

    override fun onClick(v: View?) {
        if (v == requireView().btn_confirm) {
            firstStepRegistration()
        } else if (v == requireView().et_dob) {
            // Only the two names set by radioBtnInit can occur, so a tap on the date field opens
            // exactly one picker.
            if (selectedDateFormat == CalendarDateFormat.AD.name)
                openAdDatePickerDialog()
            else if (selectedDateFormat == CalendarDateFormat.BS.name)
                openBsDatePickerDialog()
        } else if (v == requireView().card_sign_in) {
            findNavController().popBackStack()
        } else if (v == requireView().tv_agree_terms) {
            findNavController().navigate(RegisterFragmentDirections.actionRegisterFragmentToTermsFragment())
        }
    }

    private fun openBsDatePickerDialog() {
        // The picker is shown through childFragmentManager, so it is tied to this fragment, and
        // results come back to the three-argument onDateSet that takes the library's dialog type.
        com.hornet.dateconverter.DatePicker.DatePickerDialog.newInstance(this)
            .show(childFragmentManager, "DatePickerDialog")
    }

    override fun onDateSet(view: com.hornet.dateconverter.DatePicker.DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The month is shifted by one in the same way as the AD callback, with no zero padding.
        dateOfBirth = "$year-${monthOfYear + 1}-$dayOfMonth"
        requireView().et_dob.setText(dateOfBirth)
    }

    private fun openAdDatePickerDialog() {
        // Opens the platform picker on the cached calendar date. Its result arrives in the
        // DatePicker overload of onDateSet below.
        DatePickerDialog(
            requireContext(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The platform picker reports months from 0 to 11. Picking 5 March 2000 gives month 2, which
     * becomes "2000-3-5" with no padding.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        dateOfBirth = "$year-${month + 1}-$dayOfMonth"
        requireView().et_dob.setText(dateOfBirth)
    }

    /**
     * Fields are checked in form order, and the first empty or invalid one gets an inline error
     * and a snackbar before the method returns. This means at most one error is shown per tap. The
     * secondary contact is the only optional field and is read as a String without any check.
     */
    private fun firstStepRegistration() {
        val et_firm_name = requireView().et_firm_name
        val firmName = et_firm_name.text
        if (firmName.isNullOrEmpty()) {
            et_firm_name.error = "Firm name cannot be empty"
            showSnackBar("Firm name cannot be empty")
            return
        }
        val et_email = requireView().et_email
        val email = et_email.text
        if (email.isNullOrEmpty()) {
            et_email.error = "Email cannot be empty"
            showSnackBar("Email cannot be empty")
            return
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email.toString().trim()).matches()) {
            et_email.error = "Enter a valid email address"
            showSnackBar("Enter a valid email address")
            return
        }
        val et_land_line = requireView().et_land_line
        val landLine = et_land_line.text
        if (landLine.isNullOrEmpty()) {
            et_land_line.error = "Landline number cannot be empty"
            showSnackBar("Landline number cannot be empty")
            return
        }
        val et_dob = requireView().et_dob
        val dob = et_dob.text
        if (dob.isNullOrEmpty()) {
            et_dob.error = "D.O.B cannot be empty"
            showSnackBar("D.O.B cannot be empty")
            return
        }
        val et_primary_contact = requireView().et_primary_contact
        val primary_contact = et_primary_contact.text
        if (primary_contact.isNullOrEmpty()) {
            et_primary_contact.error = "Primary contact cannot be empty"
            showSnackBar("Primary contact cannot be empty")
            return
        }
        val et_secondary_contact = requireView().et_secondary_contact
        val secondary_contact = et_secondary_contact.getTextString()
        val et_address = requireView().et_address
        val address = et_address.text
        if (address.isNullOrEmpty()) {
            et_address.error = "Address cannot be empty"
            showSnackBar("Address cannot be empty")
            return
        }
        val et_proprietary_name = requireView().et_proprietary_name
        val proprietaryName = et_proprietary_name.text
        if (proprietaryName.isNullOrEmpty()) {
            et_proprietary_name.error = "Proprietary name cannot be empty"
            showSnackBar("Proprietary name cannot be empty")
            return
        }
        val et_password = requireView().et_password
        val password = et_password.text
        if (password.isNullOrEmpty()) {
            et_password.error = "Password cannot be empty"
            showSnackBar("Password cannot be empty")
            return
        }
        val et_confirm_password = requireView().et_confirm_password
        val confirmPassword = et_confirm_password.text
        if (confirmPassword.isNullOrEmpty()) {
            et_confirm_password.error = "Confirm password cannot be empty"
            showSnackBar("Confirm password cannot be empty")
            return
        }
        // Only one of the two date strings is filled. If BS is selected, a dob of "2057-1-15" goes
        // into dateOfBirthBS and dateOfBirthAD is sent as "".
        val dateOfBirthAD = if (selectedDateFormat == CalendarDateFormat.AD.name) dob.toString().trim() else ""
        val dateOfBirthBS = if (selectedDateFormat == CalendarDateFormat.BS.name) dob.toString().trim() else ""

        // Surrounding spaces are ignored, so "secret " and "secret" count as a match.
        if (confirmPassword.toString().trim() == password.toString().trim()) {
            val checkBoxState = requireView().cb_agree.isChecked
            if (checkBoxState) {

                // Disabling the button and showing progress before the request keeps a second tap
                // from sending the form twice. Every outcome observed in initRegister reverses
                // both.
                requireView().btn_confirm.isClickable = false
                requireView().progress_bar.initVisibility(View.VISIBLE)

                // The landline and primary contact are passed without trimming, while the other
                // text values are trimmed. The location ids are whatever the spinners last set.
                initRegister(
                    RetailerSignUpInformation(
                        firmName.toString().trim(),
                        email.toString().trim(),
                        landLine.toString(),
                        dateOfBirthAD,
                        dateOfBirthBS,
                        address.toString().trim(),
                        primary_contact.toString(),
                        secondary_contact,
                        proprietaryName.toString().trim(),
                        password.toString().trim(),
                        password.toString().trim(),
                        provinceId,
                        districtId,
                        workAreaId,
                        workAreaLocationId
                    )
                )
            } else {
                // The progress bar is hidden and the button re-enabled here even though neither
                // was changed on this path, so the form is left usable.
                showSnackBar(getString(R.string.please_accept_terms_condtions))
                requireView().progress_bar.initVisibility(View.GONE)
                requireView().btn_confirm.isClickable = true
            }

        } else {
            // A mismatch only sets an inline error on the confirm field and shows no snackbar.
            et_confirm_password.error = getString(R.string.password_dont_match)
            requireView().progress_bar.initVisibility(View.GONE)
            requireView().btn_confirm.isClickable = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    /**
     * The retailerID observer is registered before any request starts, and the province fetch is
     * launched before the waiting dialog is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).initToolbarVisibility(View.GONE)
        initNextStep()
        fetchProvinceList()
        showAlertAtStart()

        radioBtnInit()
    }

    private fun radioBtnInit() {
        // Any checked id other than radio_ad is treated as BS.
        requireView().group_date.setOnCheckedChangeListener { group, checkedId ->
            selectedDateFormat = if (checkedId == R.id.radio_ad) {
                CalendarDateFormat.AD.name
            } else {
                CalendarDateFormat.BS.name
            }
        }
    }

    private fun showAlertAtStart() {
        val retrieveDistrict = getString(R.string.fetching_districts_please_wait)
        // Once the province adapter is filled, the spinner reports its first item as selected.
        // That callback dismisses this dialog and starts the district fetch.
        alertDialog = showCustomAlert(retrieveDistrict)
    }

    private fun fetchProvinceList() {
        // The view model returns a deferred LiveData. It is awaited inside the fragment's
        // coroutine scope and then observed for as long as the view lives.
        launch {
            registerViewModel?.provinceListAsync()?.await()?.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Success -> {
                        // If the response carries no data, the adapter is null and the province
                        // spinner ends up with no adapter.
                        val adapter =
                            it.value?.data?.let { it1 ->
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_item,
                                    it1
                                )
                            }
                        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        requireView().findViewById<AppCompatSpinner>(R.id.spinner_province).adapter =
                            adapter
                    }
                    is Result.Error -> {
                        showSnackBar(it.errorMessage)
                    }
                }
            })
        }
    }

    private fun initNextStep() {
        // Fires when keepRetailerID is called after a successful submission. An empty or null id
        // is ignored.
        registerViewModel?.retailerID?.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                // The id is saved before navigating, so the OTP screen can read it from Prefs.
                prefs.retailerID = it
                findNavController().navigate(
                    RegisterFragmentDirections.actionRegisterFragmentToOtpFragment(
                        et_primary_contact.getTextString(),
                        false
                    )
                )
            }
        })
    }

    private fun initRegister(retailerSignUpInformation: RetailerSignUpInformation) {
        // The sign-up information carries the password, so it is not written to the log
        Timber.i("Register Information")
        // Submits the first registration step and updates the fragment with the outcome.
        launch {
            // Submits the form and waits for the LiveData that carries the server's reply.
            val liveData = registerViewModel?.onCustomerClickRegisterButtonAsync(retailerSignUpInformation)?.await()
            // The observer is tied to the fragment's lifecycle rather than the view's. That is why
            // each branch looks up the progress bar and button through view!!.
            liveData?.observe(this@RegisterFragment, object : Observer<Result<FirstStepRegisterResponse>?> {
                override fun onChanged(result: Result<FirstStepRegisterResponse>?) {
                    if (result is Result.Success) {
                        // Only an explicit false in the error flag counts as success. A null body
                        // or a null flag falls through to the else branch, which shows the server
                        // message.
                        if (result.value?.error == false) {
                            view!!.findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
                            view!!.findViewById<View>(R.id.btn_confirm).isClickable = true
                            showSnackBar(getString(R.string.sign_up_success))
                            // Passing the new id to the view model triggers the retailerID
                            // observer from initNextStep, and that observer performs the
                            // navigation.
                            registerViewModel?.keepRetailerID(result.value.data.id.toString())
                            hideKeyboard()

                        } else {
                            showSnackBar(result.value?.message)
                            view!!.findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
                            view!!.findViewById<View>(R.id.btn_confirm).isClickable = true
                        }
                    } else if (result is Result.Error) {
                        showSnackBar(result.errorMessage)
                        view!!.findViewById<ProgressBar>(R.id.progress_bar).initVisibility(View.GONE)
                        view!!.findViewById<View>(R.id.btn_confirm).isClickable = true
                    }
                }
            })
        }
    }

    /**
     * Each branch recolours the spinner's shown item and casts the selected item to that spinner's
     * data type. Selecting an item fetches the next level down.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spinner_province -> {
                initTextColor(parent)
                // The first province callback, which comes from filling the adapter, closes the
                // startup dialog.
                alertDialog?.dismiss()
                val item = parent?.getItemAtPosition(position) as ProvinceData
                provinceId = item.id
                fetchRelatedDistricts(provinceId)
            }
            R.id.spinner_district -> {
                initTextColor(parent)
                val item = parent?.getItemAtPosition(position) as DistrictData
                districtId = item.id
                // Clearing both work-area ids on every district change means only a choice made
                // under the current district is submitted.
                workAreaId = null
                workAreaLocationId = null
                val districtName = item.districtName
                Timber.i("Selected District: ${districtName}")
                // The name must match one of these three strings exactly. Any other district
                // fetches nothing and leaves the work-area spinners as they are.
                if (districtName == "Kathmandu" || districtName == "Lalitpur" || districtName == "Bhaktapur") {
                    fetchWorkingArea(districtName)
                }
            }
            R.id.spinner_work_area -> {
                initTextColor(parent)
                val item = parent?.getItemAtPosition(position) as WorkingAreaData
                workAreaId = item.id
                // Starts the location fetch only when an id is present. A location selection then
                // fills workAreaLocationId.
                workAreaId?.let {
                    fetchWorkAreaLocation(it)
                }
            }
            R.id.spinner_work_area_location -> {
                initTextColor(parent)
                val item = parent?.getItemAtPosition(position) as WorkingAreaLocationData
                workAreaLocationId = item.id
            }
        }
    }

    /**
     * On success with data, the location spinner and its field are filled and made visible. A null
     * data list leaves them unchanged.
     */
    private fun fetchWorkAreaLocation(workAreaId: Int) {
        launch {
            registerViewModel?.getWorkAreaLocationAsync(workAreaId)?.await()?.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Success -> {
                        if (it.value?.data != null) {
                            val adapter =
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_item,
                                    it.value.data
                                )
                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                            requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area_location).adapter =
                                adapter
                            requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area_location).initVisibility(View.VISIBLE)
                            requireView().findViewById<TextInputEditText>(R.id.et_work_area_location).initVisibility(View.VISIBLE)
                        }

                    }
                    is Result.Error -> {
                        showSnackBar(it.errorMessage)
                    }
                }

            })
        }
    }

    /**
     * Intentionally empty. When nothing is selected, the ids keep their last values.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {}

    /**
     * The cast fails if the spinner has no first child or that child is not a TextView. In that
     * case the exception is printed and the colour is left unchanged.
     */
    private fun initTextColor(parent: AdapterView<*>?) {
        try {
            (parent?.getChildAt(0) as TextView).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.textColorHint)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches every work area and keeps only those whose name contains the district name, ignoring
     * case. For "Lalitpur", an area named "north lalitpur" is kept and one without that text is
     * dropped.
     */
    private fun fetchWorkingArea(districtName: String) {
        launch {
            registerViewModel?.getWorkAreaAsync()?.await()?.observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Result.Success -> {
                        if (it.value?.data?.data != null) {
                            // Keep only the areas whose name contains the district name
                            val filteredList = it.value.data.data.filter { result ->
                                result.areaName.toLowerCase().contains(districtName.toLowerCase())
                            }
                            // With no matching areas, both the work-area spinner and its field are
                            // hidden. Any earlier workAreaId was already cleared by the district
                            // change.
                            if (filteredList.isNotEmpty()) {
                                val adapter =
                                    ArrayAdapter(
                                        requireContext(),
                                        android.R.layout.simple_spinner_item,
                                        filteredList
                                    )
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area).adapter =
                                    adapter
                                requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area)
                                    .initVisibility(View.VISIBLE)
                                requireView().findViewById<TextInputEditText>(R.id.et_work_area)
                                    .initVisibility(View.VISIBLE)
                            } else {
                                requireView().findViewById<AppCompatSpinner>(R.id.spinner_work_area)
                                    .initVisibility(View.GONE)
                                requireView().findViewById<TextInputEditText>(R.id.et_work_area)
                                    .initVisibility(View.GONE)
                            }
                        }

                    }
                    is Result.Error -> {
                        showSnackBar(it.errorMessage)
                    }
                }

            })
        }
    }

    private fun fetchRelatedDistricts(provinceId: Int) {
        launch {
            // Observed with the fragment as lifecycle owner, like the submission result. The
            // waiting dialog is dismissed whichever way the request ends.
            registerViewModel?.districtListAsync(provinceId)?.await()?.observe(this@RegisterFragment, Observer {
                when (it) {
                    is Result.Success -> {
                        alertDialog?.dismiss()
                        val adapter =
                            it.value?.data?.let { it1 ->
                                ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_item,
                                    it1
                                )
                            }
                        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // A null data list gives a null adapter, which clears the district
                        // spinner.
                        requireView().findViewById<AppCompatSpinner>(R.id.spinner_district).adapter =
                            adapter
                    }
                    is Result.Error -> {
                        alertDialog?.dismiss()
                        showSnackBar(
                            it.errorMessage.toString()
                        )
                    }
                }

            })
        }
    }

    /**
     * Drops the dialog reference so it is not held after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        alertDialog = null
    }
}
