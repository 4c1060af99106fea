package com.zalnerix.facerecognition.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import app.account.usecase.AcceptLopdUseCase
import backend.AccessControlEndpoints
import backend.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.logIn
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
 * Job 41, enrolling a face for face-recognition access, through FaceRecognitionActivity as ActionDispatcher's
 * OpenCheckin starts it (no extras): the screen's Take photo asks the camera for a picture, and the picture is sent
 * through FaceSetupViewModel's FaceRecognitionUploader to the backend stand-in. The camera is the device: the test
 * answers the capture request with a picture, as the camera app would. The face is kept only with the member's
 * biometric consent (job 42).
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
    fun theFaceTakenIsKeptOnceTheMemberConsentsToBiometrics() {
        logIn()
        Robolectric.buildActivity(FaceRecognitionActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            // The demo member refused the biometric consent at sign-up: the face is not kept.
            takePhoto(activity, face)
            assertTrue(shows(activity, "Your face could not be saved."))
            assertNull(AccessControlEndpoints.face(BackendServer.DEMO_MEMBER_ID))

            assertTrue(runBlocking { GlobalContext.get().get<AcceptLopdUseCase>().acceptBiometryLopd(true) } is Success)
            takePhoto(activity, face)
            assertTrue(shows(activity, "Your face is saved for access."))
            assertArrayEquals(File(activity.cacheDir, "face.jpg").readBytes(), AccessControlEndpoints.face(BackendServer.DEMO_MEMBER_ID))
        }
    }
}
