/*
 * Supplies the composable content for MyTrainingActivity, and caseIndex picks which part it draws.
 * An instance with any index other than 0 wraps a fresh index-0 instance in composableLambda and
 * passes it to ScreenComposables.ThemedContainer. The index-0 instance reads the title extra,
 * remembers a back-press callback and a navigation controller, and hands them to
 * ScreenFunctions.myWorkoutsScreen. invoke only forwards to renderContent, so the object fits
 * wherever a (Composer, Int) content function is expected.
 */
package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.Composer
import com.zalnerix.workout.activities.MyTrainingActivity
import androidx.compose.runtime.internal.composableLambda
import app.ui.ScreenComposables
import screens.ScreenFunctions

class MyTrainingContent(
    private val activity: MyTrainingActivity,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The body runs unless the masked change bits equal 2 while the composer is
                // skipping: changed = 0 gives 0 != 2 and always renders, but changed = 2 while
                // skipping jumps to the group end.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val title =
                        activity.getIntent().getStringExtra("MyWorkoutsTitlekey")
                    composer.startReplaceableGroup(754484096)
                    val invalid =
                        composer.changed(activity)
                    var rememberedValue = composer.rememberedValue()
                    // composer.changed(activity) is true when the activity differs from the one
                    // stored last time, so a new ScreenActionLambda(0, activity), which presses
                    // back on this activity, is built then or on first composition; otherwise the
                    // remembered instance is reused and the screen gets the same callback across
                    // recompositions.
                    if (invalid || rememberedValue === Composer.Empty) {
                        rememberedValue = ScreenActionLambda(0, activity)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onCloseClick = rememberedValue as Function0<Any?>?
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(754486573)
                    // A null or blank extra, e.g. "  ", falls back to the activity's fixed string
                    // from getString.
                    val navigationTitle: String =
                        title.takeUnless { it == null || it.isBlank() }
                            ?: activity.getString(2131953150)
                    composer.endReplaceableGroup()
                    // The navigation controller is remembered by composable code, run here through its
                    // (composer, changed) form.
                    lateinit var navController: NavHostController
                    val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                    @Suppress("UNCHECKED_CAST")
                    (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                    ScreenFunctions.myWorkoutsScreen(
                        4096,
                        4,
                        null,
                        composer,
                        navController,
                        navigationTitle,
                        onCloseClick
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    ScreenComposables.ThemedContainer(
                        composableLambda(
                            composer,
                            1394401520,
                            true,
                            MyTrainingContent(activity, 0)
                        ),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
