package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.signup.ClickDispatcher
import app.task.ui.ActionHandler
import app.ui.ScreenComposables
import com.zalnerix.settings.ui.BiometryDataManagementScreen
import com.zalnerix.settings.ui.activity.BiometryDataManagmentActivity

/**
 * Compose content of [BiometryDataManagmentActivity]: kind 0 is the biometric data screen (back
 * through ClickDispatcher 17, the saved answer through ActionHandler 13, which sets the result and
 * leaves); any other kind wraps kind 0 in the app theme.
 */
class BiometryDataManagmentContent(val activity: BiometryDataManagmentActivity, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: the group is reused as it is.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val screen: @Composable () -> Unit = {
                    BiometryDataManagementScreen(ClickDispatcher(17, activity), ActionHandler(13, activity))
                }
                @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                (screen as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> ScreenComposables.ThemedContainer(composableLambda(composer, 286469437, true, BiometryDataManagmentContent(activity, 0)), composer, 6)
        }
    }
}
