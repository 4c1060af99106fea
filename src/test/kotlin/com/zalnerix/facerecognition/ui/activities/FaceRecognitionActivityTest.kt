package com.zalnerix.facerecognition.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import app.account.usecase.AcceptLopdUseCase
import backend.AccessControlEndpoints
import backend.BackendServer
import com.Zaltalin.TgApp.R
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logInAtTheSecondCentre
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.MainSettingsFragment
import com.zalnerix.settings.ui.SettingsActivity
import com.zalnerix.settings.ui.screen
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.shows
import testing.tap
import testing.waitFor
import java.io.File

/**
 * Enrolling a face for face-recognition access. The second centre turns it on: after the login its member
 * finds it in the settings hub's facial recognition row (SettingsClickListener case 2) and as a way in on the QR
 * menu's face id tab (ActionDispatcher's tab action, OpenActions.OpenCheckin), both opening FaceRecognitionActivity.
 * There the screen's Take photo asks the camera for a picture, and the picture is sent through FaceSetupViewModel's
 * FaceRecognitionUploader to the backend stand-in. The camera is the device: the test answers the capture request
 * with a picture, as the camera app would. The face is kept only with the member's biometric consent.
 */
@RunWith(RobolectricTestRunner::class)
class FaceRecognitionActivityTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** Taps Take photo and answers the camera request with [picture]. */
    private fun takePhoto(activity: FaceRecognitionActivity, picture: Bitmap) {
        tap(activity, "Take photo")
        var request: Intent? = null
        assertTrue(waitFor { request = shadowOf(activity).nextStartedActivityForResult?.intent; request != null })
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request!!.action)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("data", picture))
    }

    @Test
    fun aMemberOfTheSecondCentreEnrolsAFaceOnceTheyConsentToBiometrics() {
        Robolectric.buildActivity(HomeActivity::class.java, logInAtTheSecondCentre()).use { controller ->
            val home = controller.setup().get()
            tap(home, home.getString(2131953101))
            tap(home, "Settings")
            Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).use {
                val settings = it.setup().get()
                (settings.screen as MainSettingsFragment).binding.facialRecognitionRow.performClick()
                assertEquals(FaceRecognitionActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
            }
            tap(home, home.getString(2131953101))
            tap(home, "QR code")
            val enrolment = Robolectric.buildActivity(QrActivity::class.java, shadowOf(home).nextStartedActivity).use {
                val qr = it.setup().get()
                tap(qr, "Face ID")
                tap(qr, qr.getString(R.string.qr_face_recognition_option))
                shadowOf(qr).nextStartedActivity
            }
            assertEquals(FaceRecognitionActivity::class.java.name, enrolment?.component?.className)

            Robolectric.buildActivity(FaceRecognitionActivity::class.java, enrolment).use {
                val activity = it.setup().get()
                val face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                // The member has not given the biometric consent: the face is not kept.
                takePhoto(activity, face)
                assertTrue(shows(activity, "Your face could not be saved."))
                assertNull(AccessControlEndpoints.face(BackendServer.TWO_CENTRES_MEMBER_ID))

                assertTrue(runBlocking { GlobalContext.get().get<AcceptLopdUseCase>().acceptBiometryLopd(true) } is Success)
                takePhoto(activity, face)
                assertTrue(shows(activity, "Your face is saved for access."))
                assertArrayEquals(File(activity.cacheDir, "face.jpg").readBytes(), AccessControlEndpoints.face(BackendServer.TWO_CENTRES_MEMBER_ID))
            }
        }
    }
}
