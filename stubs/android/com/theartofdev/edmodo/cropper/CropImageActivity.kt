// Stand-in for Android Image Cropper's CropImageActivity (com.theartofdev.edmodo:android-image-cropper):
// the real one isn't served by Maven Central here. Without a source image it first asks for one; it then
// writes the image, decoded and re-encoded whole (no crop frame here), as a JPEG in cacheDir.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropImageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val source = intent.getParcelableExtra<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)
        // With a source, this stub finishes at once with the whole image and ignores the requested
        // crop shape, whereas the library's CropImageActivity shows a crop frame and returns only
        // after the user crops.
        if (source != null) {
            cropAndFinish(source)
            return
        }
        try {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE),
                PICK_IMAGE_REQUEST_CODE
            )
        } catch (e: Exception) {
            finishWithError(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return
        val picked = data?.data
        if (resultCode == RESULT_OK && picked != null) {
            cropAndFinish(picked)
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun cropAndFinish(source: Uri) {
        try {
            val file = crop(source)
            setResult(RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(file)))
            finish()
        } catch (e: Exception) {
            finishWithError(e)
        }
    }

    private fun finishWithError(error: Exception) {
        setResult(
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, error)
        )
        finish()
    }

    private fun crop(source: Uri): File {
        val bitmap = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Failed to load the image $source")
        val file = File.createTempFile("cropped", ".jpg", cacheDir)
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        if (!written) throw IOException("Failed to write the cropped image")
        return file
    }

    companion object {
        private const val PICK_IMAGE_REQUEST_CODE = 1
    }
}
