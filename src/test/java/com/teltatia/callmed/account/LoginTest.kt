/*
 * Drives the login screen against CallMedServer. The cases are a verified account reaching the
 * dashboard, refusals on the screen and from the server, a refusal sent with HTTP 200, and an
 * account that must confirm its OTP first.
 */
package com.teltatia.callmed.account

import android.widget.EditText
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.NOT_OTP_VERIFIED
import com.teltatia.callmed.PASSWORD
import com.teltatia.callmed.R
import com.teltatia.callmed.VERIFIED
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    @Test
    fun verifiedAccountLogsInToDashboard() {
        val activity = launch()
        activity.logIn(VERIFIED, PASSWORD)
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
        // The token is stored with its Bearer prefix already in place.
        assertTrue(prefs.accessToken.startsWith("Bearer "))
        assertEquals("1", prefs.retailerID)
        assertTrue(prefs.docVerified)
        assertEquals("Login Successful", activity.snackbar())
    }

    @Test
    fun emptyFieldsAndWrongPasswordAreRefused_thenTheRightOneIsHandledOnce() {
        val activity = launch()
        // With both fields empty, each field shows an error.
        activity.click(R.id.btn_login)
        assertNotNull((activity.view(R.id.et_login_email) as EditText).error)
        assertNotNull((activity.view(R.id.et_login_password) as EditText).error)

        activity.logIn(VERIFIED, "wrong")
        waitUntil("error") { activity.snackbar() != null }
        assertEquals(R.id.loginFragment, activity.destination())
        assertEquals("", prefs.accessToken)

        activity.logIn(VERIFIED, PASSWORD)
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
        // Across the refused attempt and the accepted one, the server saw exactly one device
        // registration for the account.
        assertEquals(1, server.deviceRegistrations(VERIFIED).size)
    }

    @Test
    fun aRefusalAnsweredWithStatus200ShowsItsMessageAndStaysOnLogin() {
        // A second server answers the first request with HTTP 200 but with an error flag and
        // message. Pointing baseUrl at it before launch sends the login there.
        val refusing = MockWebServer()
        refusing.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"error":true,"message":"Your account is blocked","status_code":200,"data":null,"access_token":""}"""))
        refusing.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("callmed.baseUrl", refusing.url("/").toString())
        val activity = launch()
        activity.logIn(VERIFIED, PASSWORD)
        waitUntil("message") { activity.snackbar() == "Your account is blocked" }
        assertEquals(R.id.loginFragment, activity.destination())
        assertEquals("", prefs.accessToken)
        refusing.shutdown()
    }

    @Test
    fun unverifiedAccountConfirmsOtpThenLogsIn() {
        val activity = launch()
        activity.logIn(NOT_OTP_VERIFIED, PASSWORD)
        waitUntil("otp screen") { activity.destination() == R.id.otpFragment }

        // xor 1 flips the lowest bit, so the typed code is off by exactly one; for example, 4821
        // becomes 4820.
        activity.type(R.id.otp_view, (server.issuedOtp(NOT_OTP_VERIFIED)!! xor 1).toString())
        activity.click(R.id.btn_submit_otp)
        waitUntil("wrong code") { activity.snackbar() == activity.getString(R.string.wrong_code_entered) }

        // After the right code, the app opens login by pushing it, so the stack grows by one
        // instead of returning to the login screen left earlier.
        val screens = activity.stackedScreens()
        activity.type(R.id.otp_view, server.issuedOtp(NOT_OTP_VERIFIED).toString())
        activity.click(R.id.btn_submit_otp)
        waitUntil("login") { activity.destination() == R.id.loginFragment }
        assertEquals(screens + 1, activity.stackedScreens())

        activity.logIn(NOT_OTP_VERIFIED, PASSWORD)
        waitUntil("dashboard") { activity.destination() == R.id.dashboardFragment }
    }
}
