/*
 * Supplies the Compose content of the services activity through one class that plays two roles,
 * chosen by kind. Kind 0 draws the booking web navigation screen. It takes the primary and button
 * text colors from the activity's settings repository and click handlers bound to the activity.
 * Any other kind wraps a kind-0 instance in a tracked composable lambda and shows it inside
 * ScreenComposables.ThemedContainer, so the kind-0 instance serves as the body of the outer one.
 */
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

    fun content(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // The mask test runs before composer!!, so the composer is dereferenced here only
                // when the test passes. For example, changed 6 masks to 2 and may skip, while
                // changed 0 masks to 0 and always draws.
                if (((changed and 11) == 2 && composer!!.skipping)) {
                    composer.skipToGroupEnd()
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
                    (screen as (Composer?, Int) -> Unit).invoke(composer, 0)
                    return
                }
            }
            else -> {
                if (((changed and 11) == 2 && composer!!.skipping)) {
                    composer.skipToGroupEnd()
                    return
                } else {
                    // The new kind-0 instance is the body. The fixed key lets the runtime find the
                    // same lambda again across recompositions.
                    ScreenComposables.ThemedContainer(composableLambda(composer!!, -1452768889, true, ServicesContent(activity, 0)), composer, 6)
                    return
                }
            }
        }
    }

    /**
     * Delegating to content lets an instance stand wherever a (Composer?, Int) -> Unit is
     * expected, as in the wrapper branch.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        content(composer, changed)
    }

}
