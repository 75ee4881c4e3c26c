/*
 * Collects extension helpers for activities, fragments and views: dialogs, keyboard control, text
 * extraction, HTML parsing, Glide image loading, snackbars and null defaults. The button dialogs
 * show at once and dismiss themselves after running the caller's callback. getFilePath opens a
 * content URI and picks a cache file name, then passes the stream to copyInputStreamToFile, which
 * copies it and closes it.
 */
package com.teltatia.callmed.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.teltatia.callmed.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import java.io.InputStream
import java.text.DecimalFormat
import java.util.UUID

fun Activity.showCustomAlertDialogListener(
    title: String,
    message: String,
    positiveString: String,
    onPositiveBtnClicked: () -> Unit
) {

    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    // The callback runs before dismiss; the fixed "No" button below only closes the dialog.
    builder.setPositiveButton(positiveString) { dialog, _ ->
        onPositiveBtnClicked()
        dialog.dismiss()
    }
    builder.setNegativeButton("No") { dialog, _ ->
        dialog.dismiss()
    }
    builder.show()

}
fun View.initVisibility(visibility:Int){
    // Any exception is printed and swallowed, so callers never see a failure.
    try {
        this.visibility = visibility
    }
    catch (e:Exception){
        e.printStackTrace()
    }
}
fun AppCompatEditText.getTextString() = this.text.toString().trim()

fun AppCompatTextView.getSpannedText(text:String) :Spanned{
    // API 24 and up use the compact-mode flag, and older releases use the one-argument overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT)
    } else {
       Html.fromHtml(text)
    }
}

fun TextInputEditText.getTextString() = this.text.toString().trim()

fun Int?.getEmptyInt() = this?: 0


fun AppCompatImageView.loadImage(from: Any?) {
    // Any model Glide accepts, such as a URL string, Uri or File, can be passed.
    GlideApp.with(this.context).load(from).into(this)
}

fun Boolean.isTrue(function: () -> Unit) {
    if (this)
        function()
}
fun Boolean.isFalse(function: () -> Unit) {
    if (!this)
        function()
}

/**
 * requireView throws if the fragment has no view, and a null message is shown as the text "null"
 * through toString.
 */
fun Fragment.showSnackBar(message: String?) = Snackbar.make(this.requireView(), message.toString(), Snackbar.LENGTH_SHORT).show()

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    val view = requireView()
    requireActivity().hideKeyboard(view)
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@SuppressLint("InflateParams")
fun Fragment.showCustomAlert(progressText: String): AlertDialog {
    val builder = AlertDialog.Builder(requireContext())
    // A null root is passed because the dialog hosts the layout; layout_progress must contain
    // tv_loading, or the next line throws.
    val customLayout = layoutInflater.inflate(R.layout.layout_progress, null)
    val loadingTv = customLayout.findViewById<AppCompatTextView>(R.id.tv_loading)
    loadingTv.text = progressText
    // The dialog is not cancelable, so only the caller can close it, through the returned dialog.
    builder.setCancelable(false)
    builder.setView(customLayout)
    val dialog = builder.create()
    dialog.show()
    return dialog
}


fun Activity.showAlertDialog(
    title: String,
    description: String,
    positiveBtn: String,
    negativeBtn: String,
    onPositiveBtnClicked: () -> Unit, onNegativeBtnClicked: () -> Unit
) {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setTitle(title)
    builder.setMessage(description)
    builder.setPositiveButton(positiveBtn) { dialog, _ ->
        onPositiveBtnClicked()
        dialog.dismiss()
    }
    builder.setNegativeButton(negativeBtn) { dialog, which ->
        onNegativeBtnClicked()
        dialog.dismiss()
    }

    builder.show()
}

/**
 * copies the content of the given uri into the cache directory and returns the copy's path
 */
fun Context.getFilePath(uri: Uri): String {
    // The first twenty UUID characters contain three hyphens, so the name is 17 hex characters.
    val fileName = UUID.randomUUID().toString().take(20).replace("-", "")
    val stream = contentResolver.openInputStream(uri)
    val file = File("${cacheDir.absolutePath}/$fileName")
    // On a null stream nothing is written, and the returned path names a file that was never
    // created.
    stream?.let { file.copyInputStreamToFile(it) }
    return file.absolutePath
}

/**
 * writes the file content
 */
fun File.copyInputStreamToFile(inputStream: InputStream) {
    // use closes the output and then the input even when copyTo throws, so the caller's stream is
    // consumed and closed.
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}


fun Context.imageFromDrawable(drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)
/**
 * Keeps up to two decimals and drops trailing zeros: 12.5 gives "12.5", 3.0 gives "3", and 2.456
 * gives "2.46".
 */
fun getFormattedPriceString(price:Double): String = DecimalFormat("##.##").format(price)

fun String?.getEmptyIfNull() = this ?: ""

fun String?.returnEmptyIfNull() :String{
    // Null and empty both give "", while blank strings such as " " come back unchanged.
    return if (this.isNullOrEmpty())
        ""
    else
        this
}
