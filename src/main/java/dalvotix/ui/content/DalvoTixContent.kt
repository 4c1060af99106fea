package dalvotix.ui.content

import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalnerix.dalvotix.ui.activity.DalvoTixActivity
import app.ui.ScreenComposables

/**
 * Compose content of [DalvoTixActivity].
 */
class DalvoTixContent(private val activity: DalvoTixActivity) {

    /** Themed root content of the virtual classes screen. */
    @Composable
    fun renderContent() {
        // The refresh lambda calls activity.onRefresh on every invocation, so it always reaches
        // this content's activity.
        ScreenComposables
            .ThemedContainer(content = {
                c_2.I0(d_2.i0(), { activity.onRefresh() })
            })
    }
}
