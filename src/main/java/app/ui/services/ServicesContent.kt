package app.ui.services

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import app.account.usecase.SettingsRepository
import app.task.ui.ActionHandler
import app.signup.ClickDispatcher
import app.ui.ScreenComposables
import com.zalnerix.services.ui.activities.ServicesActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ServicesContent(val activity: ServicesActivity, val kind: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    fun content(p1: Composer?, p2: Int) {
        when (kind) {
            0 -> {
                // When the changed bits equal 2 and the composer is skipping, the group is reused
                // unchanged rather than recomposed.
                if (((p2 and 11) == 2 && p1!!.skipping)) {
                    p1!!.skipToGroupEnd()
                    return
                } else {
                    // The settings repository is read twice, once per theme color, and each read
                    // casts, so a different type there throws. The navigation controller is
                    // remembered by composable code, run here through its (composer, changed) form.
                    val screen: @Composable () -> Unit = {
                        ScreenComposables.BookWebNavigation(rememberNavController(),
                            (activity.firstDependency.value as SettingsRepository).customAppRepository.getPrimaryColor().value.toLong(),
                            (activity.firstDependency.value as SettingsRepository).customAppRepository.buttonTextColor().value.toLong(), ActionHandler(
                                9, activity), ClickDispatcher(
                                13, activity))
                    }
                    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
                    (screen as (Composer?, Int) -> Unit).invoke(p1, 0)
                    return
                }
            }
            else -> {
                if (((p2 and 11) == 2 && p1!!.skipping)) {
                    p1!!.skipToGroupEnd()
                    return
                } else {
                    // Kind 0 is the inner screen; this outer branch wraps it in the themed
                    // container under a fixed key that must stay unique among siblings.
                    ScreenComposables.ThemedContainer(composableLambda(p1!!, -1452768889, true, ServicesContent(activity, 0)), p1!!, 6)
                    return
                }
            }
        }
    }

    override fun invoke(p1: Composer?, p2: Int) {
        content(p1, p2)
    }

}
