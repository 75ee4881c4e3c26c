/*
 * Drives the profile screen of MainActivity under Robolectric: each test logs in, opens My Account
 * and then the profile, and checks what the screen shows, what an edit stores, or how a document
 * image is replaced. The private extensions at the end wrap the repeated steps: opening the
 * profile and waiting for it to load, firing toolbar items, reading which of the edit and done
 * items is visible, and tapping an alert dialog button. Every action that posts work is followed
 * by idle() or waitUntil, so assertions see the screen only after that work has run.
 */
package com.teltatia.callmed.profile

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.teltatia.callmed.AppTest
import com.teltatia.callmed.R
import com.teltatia.callmed.ui.ImagePreviewFragmentArgs
import com.teltatia.callmed.ui.MainActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ProfileTest : AppTest() {

    @Test
    fun profileShowsTheDetails_andATappedDocumentOpensItsPreview() {
        val activity = launchLoggedIn()
        activity.openProfile()
        // containsAll ignores order and any other texts on screen, so this only proves each value
        // of the account appears somewhere.
        assertTrue(activity.shownTexts().containsAll(listOf(
            "sagarmatha", "Sagarmatha Pharmacy", "1985-04-12", "9800000001", "9811111111",
            "sagarmatha@pharmacy.example", "Baneshwor, Kathmandu", "Ramesh Shrestha", "REG-1001", "601234567"
        )))

        // Tapping iv_ctz_back must land on the preview; the expected URL is the callmed.filesUrl
        // property plus the stored path, and the helper also checks the preview drew the image
        // found there.
        activity.click(R.id.iv_ctz_back)
        assertEquals(R.id.imagePreviewFragment, activity.destination())
        assertEquals(System.getProperty("callmed.filesUrl") + "uploads/retailer/1-ctz-back.png", activity.previewShowsServedImage())
    }

    @Test
    fun profileMenuIsNotPreparedWithoutEnd() {
        val activity = launchLoggedIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_my_account, 0)
        idle()
        // The profile is opened without waiting for its data, unlike openProfile.
        activity.view(R.id.btn_profile).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs queued main-looper tasks one at a time instead of idling in one go. Tasks that keep
        // re-posting themselves then end in fail after 1,000 tasks rather than hanging the test;
        // an empty queue passes it at once.
        repeat(1_000) {
            if (looper.isIdle) return
            looper.runOneTask()
        }
        fail("the main looper never settles")
    }

    @Test
    fun editedDetailsAreStored_andAReloadShowsThem() {
        val activity = launchLoggedIn()
        activity.openProfile()
        // menuShown gives [edit visible, done visible], so only edit shows before editing and only
        // done after it.
        assertEquals(listOf(true, false), activity.menuShown())
        activity.menuItem(R.id.menu_edit_profile)
        assertEquals(listOf(false, true), activity.menuShown())
        // Edit mode enables the firm name but leaves the primary contact locked.
        assertTrue(activity.view(R.id.et_firm_name).isEnabled)
        assertFalse(activity.view(R.id.et_primary_contact).isEnabled)
        assertTrue(activity.shownTexts().contains("Change PAN"))

        activity.type(R.id.et_firm_name, "Sagarmatha Medicals")
        activity.type(R.id.et_secondary_contact, "9822222222")
        activity.menuItem(R.id.menu_done)
        // The snackbar is awaited before checking that the screen has left edit mode.
        waitUntil("update snackbar") { activity.snackbar() == "Profile updated successfully" }
        assertEquals(listOf(true, false), activity.menuShown())
        assertFalse(activity.view(R.id.et_firm_name).isEnabled)

        // Going back and reopening reloads the profile, so the new values prove the edit was
        // stored and the untouched address shows other fields kept their values.
        activity.onBackPressed()
        idle()
        activity.click(R.id.btn_profile)
        waitUntil("reloaded profile") { activity.text(R.id.et_firm_name) == "Sagarmatha Medicals" }
        assertEquals("9822222222", activity.text(R.id.et_secondary_contact))
        assertEquals("Baneshwor, Kathmandu", activity.text(R.id.et_address))
    }

    @Test
    fun documentImagesAreChangedFromGalleryOrCamera_storedAndShown() {
        val activity = launchLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        activity.openProfile()
        activity.menuItem(R.id.menu_edit_profile)

        // A 40×30 PNG in cacheDir gives the gallery and camera results a file that can be decoded.
        val picked = File(app.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        activity.click(R.id.btn_change_pan)
        // The positive button starts the gallery pick; the negative one, used below, starts the
        // camera.
        activity.choose(DialogInterface.BUTTON_POSITIVE)
        val gallery = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.action)
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        // The cropper is built from the intent the app started; given a source it finishes in
        // onCreate, so its result can be handed straight back to the activity.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).create().get()
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitUntil("upload snackbar") { activity.snackbar() == "Image updated successfully" }
        waitUntil("image shown") { (activity.view(R.id.iv_pan) as ImageView).drawable != null }

        // The camera feature and an activity answering ACTION_IMAGE_CAPTURE in the default
        // category are registered so the capture intent resolves.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val cameraApp = ComponentName("camera.app", "camera.app.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            cameraApp, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }
        )
        activity.click(R.id.btn_change_dda)
        activity.choose(DialogInterface.BUTTON_NEGATIVE)
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val shot = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.teltatia.callmed.provider", shot.authority)
        // the camera writes the shot to the file behind the uri (FileProvider streams need --add-opens java.base/java.io here)
        picked.copyTo(File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS + "/attachments"), shot.lastPathSegment!!))
        // No data comes back from the camera, so the crop that follows must take the EXTRA_OUTPUT
        // uri as its source.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        val cropShot = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(shot, cropShot.getParcelableExtra<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE))

        activity.onBackPressed()
        idle()
        activity.click(R.id.btn_profile)
        waitUntil("reloaded profile") { activity.text(R.id.et_firm_name).isNotEmpty() }
        activity.click(R.id.iv_pan)
        // The PAN path served after the reload must no longer be uploads/retailer/1-pan.png,
        // showing the upload replaced it.
        val stored = activity.previewShowsServedImage().removePrefix(System.getProperty("callmed.filesUrl")!!)
        assertNotEquals("uploads/retailer/1-pan.png", stored)
    }

    private fun MainActivity.openProfile() {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_my_account, 0)
        idle()
        click(R.id.btn_profile)
        // A non-empty firm name is the sign the profile data has arrived; reading fields before
        // that would give empty texts.
        waitUntil("profile") { text(R.id.et_firm_name).isNotEmpty() }
    }

    private fun MainActivity.menuItem(id: Int) {
        // Fires the toolbar item as a tap would, then idles so the work it posts runs before the
        // caller asserts.
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        idle()
    }

    private fun MainActivity.menuShown() = findViewById<Toolbar>(R.id.toolbar).menu
        .let { listOf(it.findItem(R.id.menu_edit_profile).isVisible, it.findItem(R.id.menu_done).isVisible) }

    /**
     * The URL comes from the IMAGEURI navigation argument of the fragment shown now.
     */
    private fun MainActivity.previewedImage() = ImagePreviewFragmentArgs.fromBundle(fragment().requireArguments()).getIMAGEURI()

    /** The previewed url, once the preview shows the image that the stand-in serves there (same shape). */
    private fun MainActivity.previewShowsServedImage(): String {
        // ImageIO fetches the URL itself, so the comparison is against what is served there, not
        // what the app holds.
        val served = ImageIO.read(URL(previewedImage()))
        waitUntil("preview") { (view(R.id.iv_preview) as ImageView).drawable != null }
        val shown = (view(R.id.iv_preview) as ImageView).drawable
        // Aspect ratios are compared rather than sizes, since the drawable may be scaled: a 40×30
        // image gives 1.333 and passes if the shown ratio is within 0.02 of it.
        assertEquals(served.width.toDouble() / served.height, shown.intrinsicWidth.toDouble() / shown.intrinsicHeight, 0.02)
        return previewedImage()
    }

    private fun MainActivity.choose(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }
}
