package dalvotix.ui.content

import androidx.compose.runtime.Composable
import com.zalnerix.dalvotix.ui.activity.DalvoTixDetailsActivity
import app.ui.ScreenComposables
import app.ui.ScreenTheme

/**
 * Video-player Compose content of [DalvoTixDetailsActivity].
 */
class DalvoTixDetailsContent(private val activity: DalvoTixDetailsActivity) {

    @Composable
    fun renderDetails() {
        // The video screen sits inside the themed container, and its back callback is routed to
        // the activity's back dispatcher.
        ScreenTheme(content = {
                // The video id comes from the launching intent; "-1" when missing.
                ScreenComposables.showVideoScreen(
                    activity.intent.getStringExtra("idVideoKey") ?: "-1", { activity.onBackPressedDispatcher.onBackPressed() }
                )
            })
    }

}
