package com.zalnerix.profile.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.editimage.CropShape
import app.editimage.EditImageObject
import app.ui.ScreenComposables
import backend.AvatarEndpoints
import backend.BackendServer
import com.canhub.cropper.CropImageView
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.commonfunctions.ui.EditImageActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.profile.R
import imagedialog.ProfileImageDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.waitFor
import java.io.File
import java.time.Duration

/**
 * The profile page: after the demo member logs in, the home shell's NAV_TO_PROFILE
 * broadcast shows the profile tab (NavProfileFragment), whose start (MainProfileFragment) shows the
 * member's name. Its picture's edit button, the camera and storage
 * allowed, offers camera or gallery; a picture picked from the gallery goes to the crop screen for the
 * profile (EditImageActivity), which, once cropped, makes it the member's photo in the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun profile(home: FragmentActivity): MainProfileFragment {
        var found: MainProfileFragment? = null
        assertTrue(waitFor {
            idle()
            val tab = home.supportFragmentManager.findFragmentById(R.id.profilePageHost) ?: return@waitFor false
            found = (tab.childFragmentManager.findFragmentById(R.id.fragment2) as NavHostFragment?)
                ?.childFragmentManager?.fragments?.lastOrNull() as? MainProfileFragment
            found != null
        })
        return found!!
    }

    @Test
    fun theProfileShowsTheMemberAndTakesANewPhotoFromTheGallery() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        home.sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        val page = profile(home)
        assertTrue(waitFor { idle(); page.binding.textFullName.text.toString() == "Demo Member" })

        page.binding.headerAssistantMainProfile.headerAssistantBinding.editPhotoButton.performClick()
        idle()
        val choice = (page.childFragmentManager.findFragmentByTag("PROFILE_IMAGE_DIALOG") as ProfileImageDialog).dialog as AlertDialog
        choice.listView.performItemClick(null, 1, 1)
        val gallery = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)

        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "gallery.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(home).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = shadowOf(home).nextStartedActivityForResult
        assertEquals(EditImageActivity::class.java.name, crop.intent.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(CropShape.PROFILE_TYPE_SHAPE, (crop.intent.getParcelableExtra<EditImageObject>("ACTION_IMAGE_TYPE"))!!.typeImageAction)

        // The crop screen, handed what the cropper gives back once the crop is written (the cropper's own image
        // code is native and does not run here): it uploads the picture and returns to the profile.
        val editor = Robolectric.buildActivity(EditImageActivity::class.java, crop.intent).setup().get()
        val cropped = File(ScreenComposables.getPicturesDir(RuntimeEnvironment.getApplication()), "cropped.png")
        picture.copyTo(cropped)
        editor.onCropImageComplete(editor.binding.cropImageView,
            CropImageView.CropResult(null, Uri.fromFile(picture), null, Uri.fromFile(cropped), null, floatArrayOf(), Rect(), Rect(), 0, 1))
        assertTrue(waitFor { editor.isFinishing })
        assertArrayEquals(cropped.readBytes(), AvatarEndpoints.photo(BackendServer.DEMO_MEMBER_ID))
        shadowOf(home).receiveResult(crop.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }
}
