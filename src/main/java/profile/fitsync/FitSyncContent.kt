package profile.fitsync

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.ui.ScreenTheme
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity
import app.task.ui.ActionHandler

/**
 * Composable content for the fit-sync screen; mode 0 draws the layout directly, any other mode
 * wraps the same layout in ScreenTheme.
 */
class FitSyncContent(
    val activity: SoltaNixSyncActivity,
    val mode: Int,
) : (Composer, Int) -> Unit {
    // The activity (Java) hands this to composableLambdaInstance, which calls it in its (composer,
    // changed) form.
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    fun Content() {
        when (mode) {
            0 -> {
                // Scrollable full-screen column hosting the dialog's view binding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(2131100388), RectangleShape)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The update block is remembered per activity, so the same ActionHandler
                    // instance is reused across recompositions until the activity changes.
                    val onUpdate = remember(activity) { ActionHandler(1, activity) }
                    AndroidViewBinding(
                        factory = DialogSoltaNixSyncBindingInflater,
                        modifier = Modifier.fillMaxSize(),
                        update = { onUpdate(this) },
                    )
                }
            }

            else -> {
                ScreenTheme {
                    // Recursing with mode 0 means the themed path draws exactly the mode 0 layout,
                    // so both paths stay in step.
                    FitSyncContent(activity, 0).Content()
                }
            }
        }
    }
}
