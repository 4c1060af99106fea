/*
 * Builds the face-recognition screen content. invoke wraps ScreenContent in a composable lambda
 * and runs it with the given composer and changed flags. ScreenContent applies ScreenTheme and
 * hands NavigationGraph a nav controller and a callback that stops the held activity.
 */
package face.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.compose.rememberNavController
import app.ui.ScreenTheme
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import p7.NavigationGraph

class FaceRecognitionComposable(private val activity: FaceRecognitionActivity) : Function2<Composer, Int, Unit> {

    @Composable
    fun ScreenContent() {
        ScreenTheme {
            // Inside composition, rememberNavController keeps the same controller across
            // recompositions.
            val navController = rememberNavController()
            NavigationGraph(navController, { activity.stopActivity() })
        }
    }

    /** The activity's content lambda, as lowered code runs it: (composer, changed). */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ScreenContent() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}
