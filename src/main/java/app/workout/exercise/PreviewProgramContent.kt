/*
 * Supplies the composable content for PreviewProgramTemplateActivity, and caseIndex picks which
 * part it draws. An instance with any index other than 0 wraps a fresh index-0 instance in
 * composableLambda inside ScreenComposables.ThemedContainer. The index-0 instance reads
 * PreviewProgramData from the "previewProgramData" intent extra and remembers a back callback and
 * an action handler, both keyed on the activity. It also remembers a navigation controller and
 * passes all of them to SharedFunctions.previewProgramScreen.
 */
package app.workout.exercise

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import app.ui.ScreenComposables
import androidx.compose.runtime.internal.composableLambda
import app.task.ui.ActionHandler
import program.PreviewProgramData
import shared.SharedFunctions

class PreviewProgramContent(
    private val activity: PreviewProgramTemplateActivity,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Uses the same skip rule: it renders unless (changed and 0xb) is 2 while the
                // composer is skipping.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val data =
                        ScreenComposables.getParcelableExtraCompat(
                            activity.getIntent(),
                            "previewProgramData",
                            PreviewProgramData::class.java
                        )
                    // When the extra is missing, the body emits nothing: no groups are started and
                    // previewProgramScreen is never called.
                    if (data != null) {
                        composer.startReplaceableGroup(-1519751613)
                        val invalid =
                            composer.changed(activity
                            )
                        var rememberedValue = composer.rememberedValue()
                        // Both remembered-value checks below compare against this one Empty
                        // sentinel; a slot holding it means nothing has been stored yet.
                        val empty = Composer.Empty
                        // The callback is rebuilt only when the activity changes or on first
                        // composition; ScreenActionLambda(1, activity) presses back on this
                        // activity.
                        if (invalid || rememberedValue === empty) {
                            rememberedValue = ScreenActionLambda(1, activity)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val onBackClick = rememberedValue as Function0<Any?>?
                        composer.endReplaceableGroup()
                        composer.startReplaceableGroup(-1519746428)
                        val invalid2 =
                            composer.changed(activity
                            )
                        var rememberedValue2 = composer.rememberedValue()
                        if (invalid2 || rememberedValue2 === empty) {
                            // ActionHandler is built with 23 and the activity and used as a
                            // one-argument callback. It sits in its own replaceable group, so its
                            // slot stays separate from the back callback's.
                            rememberedValue2 =
                                ActionHandler(23, activity)
                            composer.updateRememberedValue(rememberedValue2)
                        }
                        val onActionClick =
                            rememberedValue2 as Function1<Any?, Unit?>?
                        composer.endReplaceableGroup()
                        // The navigation controller is remembered by composable code, run here
                        // through its (composer, changed) form.
                        lateinit var navController: NavHostController
                        val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
                        @Suppress("UNCHECKED_CAST")
                        (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
                        SharedFunctions.previewProgramScreen(
                            data,
                            onBackClick,
                            onActionClick,
                            navController,
                            composer,
                            4096,
                            0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    ScreenComposables.ThemedContainer(
                        composableLambda(
                            composer,
                            1810838480,
                            true,
                            PreviewProgramContent(activity, 0)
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
