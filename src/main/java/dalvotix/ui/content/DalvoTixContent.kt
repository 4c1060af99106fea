package dalvotix.ui.content

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.zalnerix.dalvotix.ui.activity.DalvoTixActivity
import app.ui.ScreenTheme

/**
 * Compose content of [DalvoTixActivity].
 */
class DalvoTixContent(private val activity: DalvoTixActivity) {

    /** Themed root content of the virtual classes screen. */
    @Composable
    fun renderContent() {
        // The refresh lambda calls activity.onRefresh on every invocation, so it always reaches
        // this content's activity.
        ScreenTheme(content = {
                VirtualClassesScreen(rememberNavController(), { activity.onRefresh() })
            })
    }
}
