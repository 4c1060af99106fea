package onboarding

import android.graphics.Bitmap
import android.net.Uri
import app.account.usecase.AcceptLopdUseCase
import backend.AccessControlEndpoints
import backend.BackendServer
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.File
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 41, enrolling a face for face-recognition access: FaceSetupViewModel as Koin builds it, its photo sent through
 * its FaceRecognitionUploader.uploadFaceImage to the backend stand-in (the set-up screen's own capture and send steps
 * are not in the repo). The camera is the device: the picture is written to the file of the photoUri, as the camera
 * writes it. The face is kept only with the member's biometric consent (job 42).
 */
@RunWith(RobolectricTestRunner::class)
class FaceEnrolmentTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun theCapturedFaceIsKeptOnceTheMemberConsentsToBiometrics() = runBlocking {
        logInDemoMember()
        val viewModel = koin.get<FaceSetupViewModel>()
        val picture = File(context.cacheDir, "face.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        viewModel.photoUri = Uri.fromFile(picture)

        // The demo member refused the biometric consent at sign-up: the face is not kept.
        val refused = viewModel.faceRecognitionRepository.uploadFaceImage(viewModel.photoUri) as Response<*>
        assertEquals(403, refused.code())
        assertNull(AccessControlEndpoints.face(BackendServer.DEMO_MEMBER_ID))

        assertTrue(koin.get<AcceptLopdUseCase>().acceptBiometryLopd(true) is Success)
        val sent = viewModel.faceRecognitionRepository.uploadFaceImage(viewModel.photoUri) as Response<*>
        assertTrue(sent.isSuccessful)
        assertArrayEquals(picture.readBytes(), AccessControlEndpoints.face(BackendServer.DEMO_MEMBER_ID))
    }
}
