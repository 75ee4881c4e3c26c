// Stand-in for OtpTextView (in.aabhasjindal.otptextview): the real library isn't served by Maven Central
// here. One digits-only field of `app:length` digits (4 if not set) instead of one box per digit; it tells
// its OTPListener of every change and passes the code on once all digits are entered.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Unlike the real view, this one has no getOTP, setOTP, showError or showSuccess.
 */
class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    var otpListener: OTPListener? = null

    private val otpLength =
        attrs?.getAttributeIntValue(APP_NAMESPACE, "length", DEFAULT_LENGTH) ?: DEFAULT_LENGTH

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(DigitsKeyListener.getInstance(DIGITS), InputFilter.LengthFilter(otpLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val otp = s?.toString().orEmpty()
                otpListener?.onInteractionListener()
                if (otp.length == otpLength) otpListener?.onOTPComplete(otp)
            }
        })
    }

    companion object {
        private const val APP_NAMESPACE = "http://schemas.android.com/apk/res-auto"
        private const val DEFAULT_LENGTH = 4
        private const val DIGITS = "0123456789"
    }
}
