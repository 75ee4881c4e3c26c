/*
 * Drives registration from the login screen. It covers the province, district, working-area and
 * location spinners that load from the server, the form's field checks in order, OTP confirmation,
 * and the documents step with images passed through the cropper. openFilledRegister fills every
 * field except the terms box. registerUntilDocuments ticks that box, confirms the OTP and stops on
 * documents, which the first two tests then skip or complete. select re-applies a choice until it
 * holds.
 */
package com.teltatia.callmed.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.PASSWORD
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.MainActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Contact number of the account created here; it is used to read the account's OTP and stored
 * working area from the server.
 */
const val NEW_CONTACT = "9811111111"

class RegisterTest : AppTest() {

    /**
     * Waits until the spinner holds an entry whose text equals name, without selecting it.
     */
    private fun MainActivity.listed(spinnerId: Int, name: String) = waitUntil("$name listed") {
        (view(spinnerId) as Spinner).let { spinner -> (0 until spinner.count).any { spinner.getItemAtPosition(it).toString() == name } }
    }

    /** Picks an entry in a spinner and waits until the choice holds while the lists load. */
    private fun MainActivity.select(spinnerId: Int, name: String) {
        val spinner = view(spinnerId) as Spinner
        // Zero means an entry already selected on the first poll counts as settled at once.
        var since = 0L
        waitUntil("$name selected", 30_000) {
            val position = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it).toString() == name }
            // Whenever the entry is present but not selected, it is selected again and the settle
            // clock restarts.
            if (position != null && spinner.selectedItemPosition != position) {
                spinner.setSelection(position)
                since = System.currentTimeMillis()
            }
            // Finishes only once the choice has held for over 500 ms. For example, a choice picked
            // at t=0 and reset at t=300 is picked again, and the wait ends no sooner than t=800.
            position != null && spinner.selectedItemPosition == position && System.currentTimeMillis() - since > 500
        }
    }

    /** Opens Register, fills it in up to the terms box and returns the activity. */
    private fun openFilledRegister(): MainActivity {
        val activity = launch()
        activity.click(R.id.tv_register)
        // each list first answers for its first entry; wait for that answer so that it can't come in late
        activity.listed(R.id.spinner_district, "Jhapa")
        activity.select(R.id.spinner_province, "Bagmati")
        activity.select(R.id.spinner_district, "Kathmandu")
        // A location entry appearing shows that the location list has loaded for Kathmandu before
        // the working area is chosen.
        activity.listed(R.id.spinner_work_area_location, "Maharajgunj")
        activity.select(R.id.spinner_work_area, "Kathmandu South")
        activity.select(R.id.spinner_work_area_location, "Koteshwor")
        activity.type(R.id.et_firm_name, "Koteshwor Pharmacy")
        activity.type(R.id.et_email, "koteshwor@pharmacy.example")
        activity.type(R.id.et_land_line, "014444444")
        activity.click(R.id.et_dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.type(R.id.et_primary_contact, NEW_CONTACT)
        activity.type(R.id.et_address, "Koteshwor, Kathmandu")
        activity.type(R.id.et_proprietary_name, "Sita Sharma")
        activity.type(R.id.et_password, PASSWORD)
        activity.type(R.id.et_confirm_password, PASSWORD)
        return activity
    }

    private fun registerUntilDocuments(): MainActivity {
        val activity = openFilledRegister()
        // The location spinner is shown for this district.
        assertEquals(View.VISIBLE, activity.view(R.id.spinner_work_area_location).visibility)
        (activity.view(R.id.cb_agree) as CheckBox).isChecked = true
        activity.click(R.id.btn_confirm)
        waitUntil("otp screen") { activity.destination() == R.id.otpFragment }
        // The new retailer id is already stored once registration is accepted, before the OTP
        // step.
        assertTrue(prefs.retailerID.isNotEmpty())

        // Resending is checked through its snackbar before the code is entered.
        activity.click(R.id.tv_resend_otp)
        waitUntil("resent") { activity.snackbar() == activity.getString(R.string.receive_code_soon) }
        activity.type(R.id.otp_view, server.issuedOtp(NEW_CONTACT).toString())
        activity.click(R.id.btn_submit_otp)
        waitUntil("documents") { activity.destination() == R.id.documentsFragment }
        return activity
    }

    /** Picks an image for a document the way a user does: the cropper asks for one, then hands it back. */
    private fun MainActivity.pickImage(buttonId: Int) {
        // The button starts the cropper for a result, and that request intent is replayed into a
        // real CropImageActivity.
        click(buttonId)
        val request = shadowOf(this).nextStartedActivityForResult.intent
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, request).setup().get()
        val image = File(cacheDir, "document.png")
        // A 40 by 30 PNG written to the cache directory becomes the picked file.
        image.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(cropper).nextStartedActivityForResult.intent
        // The cropper's own pick request is answered with that file. The cropper's result then
        // goes back to this activity under the first request.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        shadowOf(this).receiveResult(request, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        idle()
    }

    @Test
    fun registerConfirmsOtpAndOpensDocuments() {
        val activity = registerUntilDocuments()
        // Choosing to upload later skips documents and returns to login.
        activity.click(R.id.layout_upload_later)
        assertEquals(R.id.loginFragment, activity.destination())
    }

    @Test
    fun documentsNeedNumbersThenUploadWithImages() {
        val activity = registerUntilDocuments()
        // The registration number is checked before the PAN number.
        activity.click(R.id.btn_finish)
        assertEquals(activity.getString(R.string.registration_cannot_be_empty), activity.snackbar())
        activity.type(R.id.et_reg_number, "REG-2045")
        activity.click(R.id.btn_finish)
        assertEquals(activity.getString(R.string.pan_number_cannot_be_empty), activity.snackbar())
        activity.type(R.id.et_pan_number, "600123456")
        activity.pickImage(R.id.btn_upload_pan)
        activity.pickImage(R.id.btn_upload_dda)
        // Each picked image is shown in its preview.
        assertEquals(View.VISIBLE, activity.view(R.id.iv_pan).visibility)
        assertEquals(View.VISIBLE, activity.view(R.id.iv_dda).visibility)
        // spaces pass the screen's check and the server refuses them; the upload after that answer is handled once
        activity.type(R.id.et_reg_number, " ")
        activity.click(R.id.btn_finish)
        // The progress bar hiding marks the refusal as answered.
        waitUntil("refused") { activity.view(R.id.progress_bar).visibility == View.GONE }
        activity.type(R.id.et_reg_number, "REG-2045")
        assertEquals(emptyList<Throwable>(), crashesWhile {
            activity.click(R.id.btn_finish)
            waitUntil("login") { activity.destination() == R.id.loginFragment }
        })
        // Finishing the upload clears the stored retailer id.
        assertEquals("", prefs.retailerID)
    }

    @Test
    fun aDistrictOutsideTheValleySignsUpWithoutTheWorkingAreaPickedBefore() {
        val activity = openFilledRegister()
        // Chitwan replaces Kathmandu after the working area and location were already picked.
        activity.select(R.id.spinner_district, "Chitwan")
        (activity.view(R.id.cb_agree) as CheckBox).isChecked = true
        activity.click(R.id.btn_confirm)
        waitUntil("otp screen") { activity.destination() == R.id.otpFragment }
        // The server stored no working area or location for the account.
        assertEquals(null to null, server.workingAreaOf(NEW_CONTACT))
    }

    @Test
    fun fieldChecksRunInOrder() {
        // Breaks one field at a time and then puts it right, so each message belongs to the next
        // check in line: firm name, email, password confirmation, then the terms box.
        val activity = openFilledRegister()
        activity.type(R.id.et_firm_name, "")
        activity.click(R.id.btn_confirm)
        assertEquals("Firm name cannot be empty", activity.snackbar())
        activity.type(R.id.et_firm_name, "Koteshwor Pharmacy")
        activity.type(R.id.et_email, "not-an-email")
        activity.click(R.id.btn_confirm)
        assertEquals("Enter a valid email address", activity.snackbar())
        activity.type(R.id.et_email, "koteshwor@pharmacy.example")
        activity.type(R.id.et_confirm_password, "other")
        activity.click(R.id.btn_confirm)
        // The password mismatch shows as an inline error, not as a snackbar like the other checks.
        assertEquals(activity.getString(R.string.password_dont_match), (activity.view(R.id.et_confirm_password) as EditText).error)
        activity.type(R.id.et_confirm_password, PASSWORD)
        activity.click(R.id.btn_confirm)
        assertEquals(activity.getString(R.string.please_accept_terms_condtions), activity.snackbar())
        // The refused form stays on register.
        assertEquals(R.id.registerFragment, activity.destination())
    }

    @Test
    fun bsDateOfBirthComesFromTheNepaliPicker() {
        val activity = launch()
        activity.click(R.id.tv_register)
        // Choosing BS makes the date field open a dialog fragment tagged DatePickerDialog.
        activity.click(R.id.radio_bs)
        activity.click(R.id.et_dob)
        val picker = activity.fragment().childFragmentManager.findFragmentByTag("DatePickerDialog") as DialogFragment
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting the preset date writes it as year-month-day without zero padding.
        assertEquals("2050-1-1", activity.text(R.id.et_dob))
    }
}
