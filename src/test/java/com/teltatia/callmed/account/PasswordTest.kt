/*
 * Covers a forgot-password reset with an OTP and a password change from My Account. Each field
 * rule is checked in the order the screens test it before the server is reached. The tests then
 * confirm that only the new password logs in.
 */
package com.teltatia.callmed.account

import android.widget.EditText
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.PASSWORD
import com.teltatia.callmed.R
import com.teltatia.callmed.VERIFIED
import com.teltatia.callmed.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class PasswordTest : AppTest() {

    /**
     * Returns the inline error of an EditText on the current screen, or null when none is set.
     */
    private fun MainActivity.error(id: Int) = (view(id) as EditText).error?.toString()

    @Test
    fun forgotPasswordResetsWithOtp() {
        val activity = launch()
        activity.click(R.id.btn_forgot_password)
        // Five digits fail the ten-digit length rule.
        activity.type(R.id.et_mobile, "98000")
        activity.click(R.id.btn_confirm)
        assertEquals("Mobile no. should be of length 10", activity.error(R.id.et_mobile))
        activity.type(R.id.et_mobile, VERIFIED)
        activity.click(R.id.btn_confirm)
        // A valid number opens the screen where the OTP and the new password are entered.
        waitUntil("reset screen") { activity.destination() == R.id.updatePasswordFragment }

        activity.type(R.id.et_otp, "12")
        activity.click(R.id.btn_update)
        assertEquals("Otp should be of 4 digits", activity.error(R.id.et_otp))
        // A code of the right length but the wrong value passes the screen's checks. The password
        // rules report first, and the server refuses the code only after they pass.
        activity.type(R.id.et_otp, (server.issuedOtp(VERIFIED)!! xor 1).toString())
        activity.click(R.id.btn_update)
        assertEquals(activity.getString(R.string.password_cannot_be_empty), activity.error(R.id.et_password))
        activity.type(R.id.et_password, "newpass1")
        // The confirmation is still empty, so the mismatch error shows.
        activity.click(R.id.btn_update)
        assertEquals("Password doesn't match", activity.error(R.id.et_confirm_new_password))
        activity.type(R.id.et_password, "newpass1")
        activity.type(R.id.et_confirm_new_password, "newpass2")
        activity.click(R.id.btn_update)
        assertEquals("Password doesn't match", activity.error(R.id.et_confirm_new_password))
        activity.type(R.id.et_confirm_new_password, "newpass1")
        activity.click(R.id.btn_update)
        // The server refuses the flipped code with its own message.
        waitUntil("refused code") { activity.snackbar() == "otp expired or not valid !" }
        activity.type(R.id.et_otp, server.issuedOtp(VERIFIED).toString())
        activity.click(R.id.btn_update)
        waitUntil("changed") { dialogMessage() == "Password changed successfully. Please login to continue." }
        // Only one dialog is showing when the success message appears.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        confirmDialog()

        assertEquals(R.id.loginFragment, activity.destination())
        // The old password is now refused.
        activity.logIn(VERIFIED, PASSWORD)
        waitUntil("refused") { activity.snackbar() != null }
        activity.logIn(VERIFIED, "newpass1")
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
    }

    @Test
    fun changePasswordFromMyAccount() {
        val activity = launchLoggedIn()
        activity.drawer(R.id.nav_my_account)
        activity.click(R.id.btn_change_password)
        assertEquals(R.id.passwordFragment, activity.destination())

        // Submitting with empty fields marks both the current and the new password fields.
        activity.click(R.id.btn_change_password)
        assertNotNull(activity.error(R.id.et_current_password))
        assertNotNull(activity.error(R.id.et_new_password))
        activity.type(R.id.et_current_password, PASSWORD)
        activity.type(R.id.et_new_password, "newpass1")
        activity.type(R.id.et_confirm_new_password, "other")
        activity.click(R.id.btn_change_password)
        // A confirmation that differs from the new password is reported in a snackbar.
        assertEquals("New Password do not match", activity.snackbar())

        activity.type(R.id.et_current_password, "wrong")
        activity.type(R.id.et_confirm_new_password, "newpass1")
        activity.click(R.id.btn_change_password)
        waitUntil("refused") { activity.snackbar() != null }
        assertEquals(R.id.passwordFragment, activity.destination())

        // A successful change opens login on top of the stack, one screen deeper than the password
        // screen.
        val screens = activity.stackedScreens()
        activity.type(R.id.et_current_password, PASSWORD)
        activity.click(R.id.btn_change_password)
        waitUntil("login") { activity.destination() == R.id.loginFragment }
        assertEquals(screens + 1, activity.stackedScreens())
        activity.logIn(VERIFIED, "newpass1")
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
    }
}
