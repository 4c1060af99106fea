package face.compose

import androidx.compose.runtime.Composable
import app.ui.ScreenTheme
import com.bumptech.glide.i0
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import p7.NavigationGraph

class FaceRecognitionComposable(private val activity: FaceRecognitionActivity) {

    @Composable
    fun ScreenContent() {
        ScreenTheme {
            val navController = i0()
            // The navigation graph's exit callback finishes the hosting activity through
            // stopActivity.
            NavigationGraph(navController, { activity.stopActivity() })
        }
    }

}
