// Stand-in for OtpTextView's listener (in.aabhasjindal.otptextview): the real library isn't served by
// Maven Central here. Told of every change and of the full code once all digits are in.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    fun onInteractionListener()

    fun onOTPComplete(otp: String)
}
