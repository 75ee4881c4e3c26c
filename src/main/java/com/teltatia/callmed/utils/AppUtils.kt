/*
 * Helpers for showing dates and handling images: one reformats a yyyy-MM-dd date for display, one
 * resolves a content Uri to a file path, one reads the Uri out of a crop activity's result, and
 * one saves a bitmap as a JPEG in app-private storage. The methods share no state, so they can be
 * called in any order.
 */
package com.teltatia.callmed.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object AppUtils {

     /**
      * For example, "2024-03-05" becomes "Mar 05,2024"; input that does not start with a valid
      * date returns null.
      */
     fun convertISOTimeToDate(isoTime: String): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val outputFormat = SimpleDateFormat("MMM dd,yyyy", Locale.US)

        return try {
            val oneWayTripDate = inputFormat.parse(isoTime)
            outputFormat.format(oneWayTripDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }


    fun getRealPathFromURI(contentUri: Uri, contentResolver: ContentResolver): String? {
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        // With no cursor the Uri's own path is returned; with a cursor, null results when it has
        // no row or no DATA column.
        return if (cursor == null) {
            contentUri.path
        } else {
            val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val path = if (cursor.moveToFirst() && index >= 0) cursor.getString(index) else null
            cursor.close()
            path
        }
    }
    fun handleImageIntent(requestCode: Int, resultCode: Int, data: Intent?): Uri {
        // Stays Uri.EMPTY unless the crop result came back as RESULT_OK.
        var driverProfileImage = Uri.EMPTY
        (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE).isTrue {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                driverProfileImage = result.uri
            }
        }
        return driverProfileImage
    }

    fun bitmapToFile(pictureBitmap: Bitmap?, context: Context): Uri {
        val cw = ContextWrapper(context)
        val directory: File = cw.getDir("Images", Context.MODE_PRIVATE)
        // The random UUID name gives each call a new file, so earlier images are never
        // overwritten.
        val myPath = File(directory, "${UUID.randomUUID()}.jpg")
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(myPath)
            //Compress the bitmap to JPEG at quality 100
            if (pictureBitmap != null) {
                pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }

            fos.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            fos?.close()
        }

        //return the saved location
        return Uri.parse(myPath.absolutePath)
    }

}
