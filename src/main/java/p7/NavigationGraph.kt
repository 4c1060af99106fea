package p7

// Written for face/compose/FaceRecognitionComposable: the first commit names it and holds no file for it.

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ui.ScreenComposables
import com.Zaltalin.TgApp.R
import kotlinx.coroutines.launch
import onboarding.FaceSetupViewModel
import org.koin.androidx.compose.koinViewModel
import retrofit2.Response
import ui.ToolbarConfig
import java.io.File

private const val FACE_ENROLMENT_ROUTE = "faceEnrolment"

/**
 * FaceRecognitionActivity's screens: the member takes a photo of their face, which is sent for
 * face-recognition access through FaceSetupViewModel's FaceRecognitionUploader; the screen says
 * whether it was kept (the server keeps it only with the member's biometric consent). Back runs
 * [onExit].
 */
@Composable
fun NavigationGraph(navController: NavHostController, onExit: () -> Unit) {
    NavHost(navController, startDestination = FACE_ENROLMENT_ROUTE) {
        composable(FACE_ENROLMENT_ROUTE) {
            val viewModel: FaceSetupViewModel = koinViewModel()
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // Null until a photo was sent, then whether the server kept it.
            var kept by remember { mutableStateOf<Boolean?>(null) }
            // The camera answers with the picture; it is written where the uploader reads it (the
            // cache folder, under the photo's last path segment) and sent.
            val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { picture: Bitmap? ->
                if (picture != null) {
                    val file = File(context.cacheDir, "face.jpg")
                    file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    viewModel.photoUri = Uri.fromFile(file)
                    scope.launch {
                        val response = viewModel.faceRecognitionRepository.uploadFaceImage(viewModel.photoUri) as Response<*>
                        kept = response.isSuccessful
                        viewModel.faceEnabledState.value = response.isSuccessful
                    }
                }
            }
            Column(Modifier.fillMaxSize()) {
                ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.settings_row_facial_recognition), true, onExit, false, null, null, null, null, 0x10))
                Text(stringResource(R.string.face_recognition_take_photo_text), Modifier.padding(16.dp), style = ScreenComposables.bodyTextStyle())
                Button(onClick = { camera.launch(null) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.face_recognition_take_photo))
                }
                kept?.let {
                    Text(
                        stringResource(if (it) R.string.face_recognition_kept else R.string.face_recognition_not_kept),
                        Modifier.padding(16.dp),
                        style = ScreenComposables.bodyTextStyle()
                    )
                }
            }
        }
    }
}
