package app.workout.exercise

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.signup.ClickDispatcher
import app.task.ui.ActionHandler
import app.ui.ExerciseConstants
import app.ui.ScreenComposables
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import androidx.compose.runtime.internal.composableLambda
import app.workout.navigation.FilterWorkoutsScreen
import androidx.compose.runtime.Composer

/** Compose content of [AddOrReplaceWorkoutExercisesActivity], selected by [caseIndex]. */
class AddOrReplaceWorkoutContent(
    val activity: AddOrReplaceWorkoutExercisesActivity,
    val caseIndex: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Index 0 draws the filter screen; any other index wraps index 0 in the themed container.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Skip when the composer reports that nothing changed
        if (i and 0b1011 == 0b0010) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (caseIndex) {
            0 -> content(composer)
            else -> ScreenComposables.ThemedContainer(composableLambda(composer, 2104332448, true, AddOrReplaceWorkoutContent(activity, 0)), composer, 6)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun content(composer: Composer) {
        // When the extra is missing, getInt is not reached and workoutType is null; when it is
        // present but unknown, the type falls back to STRENGTH.
        // The navigation controller is remembered by composable code, run here through its
        // (composer, changed) form.
        lateinit var navController: NavHostController
        val rememberNav: @Composable () -> Unit = { navController = rememberNavController() }
        @Suppress("UNCHECKED_CAST")
        (rememberNav as (Composer?, Int) -> Unit).invoke(composer, 0)
        // Unknown type codes fall back to strength exercises
        val workoutType = activity.intent.extras?.getInt("REPLACE_EXERCISE_WITH_TYPE")?.let { code ->
            ExerciseConstants.values().firstOrNull { it.code == code }
                ?: ExerciseConstants.STRENGTH
        }
        val composerImpl = composer
        // Each callback is remembered in its own replace group and rebuilt only when the activity
        // changes or nothing was stored yet, so recompositions reuse the same instance.
        composerImpl.startReplaceGroup(989810873)
        val backChanged = composerImpl.changed(activity)
        var onBackClick: Any? = composerImpl.rememberedValue()
        if (backChanged || onBackClick === Composer.Empty) {
            onBackClick = ClickDispatcher(27, activity)
            composerImpl.updateRememberedValue(onBackClick)
        }
        // Every startReplaceGroup needs this end call, or later groups shift and read the wrong
        // remembered slots.
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(989815385)
        val actionChanged = composerImpl.changed(activity)
        var uiAction: Any? = composerImpl.rememberedValue()
        if (actionChanged || uiAction === Composer.Empty) {
            uiAction = ActionHandler(19, activity)
            composerImpl.updateRememberedValue(uiAction)
        }
        composerImpl.endReplaceGroup()
        FilterWorkoutsScreen(
            navController,
            onBackClick as Function0<Unit>,
            workoutType,
            uiAction as Function1<Any?, Unit>,
            composerImpl,
            8,
            0
        )
    }
}
