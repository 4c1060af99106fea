package app.ui.services

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.compose.rememberNavController
import app.signup.ClickDispatcher
import app.ui.ScreenComposables
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class NavDetailsServicesContent(val activity: NavDetailsServicesActivity, val kind: Int) :
    Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    fun content(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 11 keeps the changed bits of the argument; a result of 2 means
                // nothing changed, so an already skipping composer can jump to the group end.
                if (((changed and 11) == 2 && composer!!.skipping)) {
                    composer.skipToGroupEnd()
                    return
                } else {
                    // The activity's navigation arguments, read from its intent on first access.
                    val value = activity.args
                    // The navigation controller is remembered by composable code, run here through
                    // its (composer, changed) form.
                    val screen: @Composable () -> Unit = {
                        ServiceDetailsScreen(rememberNavController(), value, ClickDispatcher(
                            12, activity))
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
                    // The inner content is the same class with kind 0, wrapped with a fixed key so
                    // its group identity stays stable across recompositions.
                    ScreenComposables.ThemedContainer(composableLambda(composer!!, 459585609, true, NavDetailsServicesContent(activity, 0)), composer, 6)
                    return
                }
            }
        }
    }

    override fun invoke(composer: Composer?, changed: Int) {
        content(composer, changed)
    }


}
