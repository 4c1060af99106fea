/*
 * Serves two-argument lambdas of SeeWorkoutActivity by caseIndex: 0 stores a super serie and an
 * exercise and opens the exercise picker, 1 stores a clone source and opens the settings launcher,
 * and any other index treats its arguments as a composer and changed flags and draws the themed
 * screen. Selections stay on the activity, where the launchers' results can read them.
 */
package app.workout.exercise

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.LocalContext
import app.navigation3.SwitchingLambda
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** Exercise replacement, clone and content callbacks of [SeeWorkoutActivity], selected by [caseIndex]. */
class SeeWorkoutActionsContent(
    val activity: SeeWorkoutActivity,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) = when (caseIndex) {
        0 -> {
            // p1 must be non-null or the cast throws; unlike the workout-level picker callback,
            // the super serie is set here, not cleared.
            activity.selectedSuperSerie = p1 as WorkoutSuperSerieItem
            activity.selectedExercise = p2 as WorkoutExerciseItem?
            val intentRoutine =
                Intent(activity, AddOrReplaceWorkoutExercisesActivity::class.java).apply {
                    activity.selectedExercise?.let {
                        putExtra("REPLACE_EXERCISE_WITH_TYPE", it.typeWorkout)
                    }
                }
            activity.exerciseLauncher.launch(intentRoutine)
        }
        1 -> {
            // The whole pair goes to settingsLauncher, while only its first element, a
            // WorkoutBlockDetail, is turned into the selected exercise.
            val cloneData = p1 as Pair<*, *>
            activity.selectedExercise =
                WorkoutListWrapperKt.toWorkoutExerciseItem(cloneData.first as WorkoutBlockDetail)
            activity.selectedSuperSerie = p2 as WorkoutSuperSerieItem?
            activity.settingsLauncher.launch(cloneData)
        }
        else -> content(p1 as Composer, (p2 as Number).toInt())
    }

    @OptIn(InternalComposeApi::class)
    private fun content(composer: Composer, changed: Int) {
        val composerImpl = composer
        // Skip when the composer reports that nothing changed
        if (changed and 0b1011 == 0b0010) {
            // For example changed 6 masks to 2 and may skip, while changed 0 masks to 0 and never
            // skips here.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // The Android context read from LocalContext is handed to SwitchingLambda case 2 inside
        // the themed container.
        val context = composerImpl.consume(LocalContext)
        ScreenComposables.ThemedContainer(
            composableLambda(composerImpl, 1224143528, true, SwitchingLambda(activity, 2, context)),
            composerImpl,
            6
        )
    }
}
