// Stand-in for Android Image Cropper (com.theartofdev.edmodo:android-image-cropper): the real one isn't
// served by Maven Central here. Same entry points: build a request, start CropImageActivity for a result,
// read the cropped image's uri (or the error) back from the result intent.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object CropImage {

    const val CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE"
    const val CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT"
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    const val CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204

    internal const val CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR"
    internal const val CROP_IMAGE_EXTRA_CROP_SHAPE = "CROP_IMAGE_EXTRA_CROP_SHAPE"

    @JvmStatic
    fun activity(): ActivityBuilder = ActivityBuilder(null)

    @JvmStatic
    fun activity(uri: Uri?): ActivityBuilder = ActivityBuilder(uri)

    @JvmStatic
    fun getActivityResult(data: Intent?): ActivityResult = ActivityResult(
        data?.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT),
        data?.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR) as? Exception
    )

    class ActivityBuilder internal constructor(private val source: Uri?) {

        private var cropShape = CropImageView.CropShape.RECTANGLE

        fun setCropShape(cropShape: CropImageView.CropShape): ActivityBuilder {
            this.cropShape = cropShape
            return this
        }

        fun start(context: Context, fragment: Fragment) {
            val intent = Intent(context, CropImageActivity::class.java)
                .putExtra(CROP_IMAGE_EXTRA_SOURCE, source)
                .putExtra(CROP_IMAGE_EXTRA_CROP_SHAPE, cropShape.name)
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }
    }

    class ActivityResult internal constructor(val uri: Uri?, private val cropError: Exception?) {

        val error: Exception
            get() = cropError ?: throw IllegalStateException("The crop finished without an error")
    }
}
