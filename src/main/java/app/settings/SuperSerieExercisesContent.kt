/*
 * Draws one ExerciseItem row followed by a Divider for each exercise of a super-serie, as a
 * composable body taking the composer and its changed flags. For each exercise it derives a
 * thumbnail, a title, a series summary, the selection mode and checked state, and an optional
 * icon. It then passes two callbacks to the row: a WorkoutItemClickAction that routes clicks by
 * selection state, and a WorkoutListCallback. The captured workout item must be a
 * WorkoutSuperSerieItem, because the loop casts it and would throw on null or on any other
 * subtype.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.ui.ScreenComposables
import app.ui.divider.Dividers
import app.ui.res.ResourcePainters
import app.workout.series.ExerciseSeriesFormatter
import app.workout2.ActionsInWorkout
import app.workoutlist.WorkoutListCallback
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

/** Lists the exercises of a super-serie, each followed by a divider. */
class SuperSerieExercisesContent(
    private val `$workoutItem`: WorkoutItem?,
    private val `$settings`: RegionalConfigurationDataSettings,
    private val `$actionSelection`: ActionsInWorkout?,
    private val `$color`: Long,
    private val `$onExerciseSelected`: (WorkoutExerciseItem, WorkoutItem?, Boolean) -> Unit,
    private val `$isEditAvailable`: Boolean,
    private val `$onDeleteItem`: (WorkoutItem?) -> Unit,
    private val `$onWorkoutItemClick`: (WorkoutItem?) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, i: Int) {
        // The body runs unless the flags masked by 11 equal 2 and the composer may skip. For
        // example, i = 2 while skipping jumps straight to skipToGroupEnd, while i = 3 always
        // redraws.
        if ((i and 11) != 2 || !composer2.skipping) {
            for (workoutExerciseItem in (`$workoutItem` as WorkoutSuperSerieItem).exercises) {
                // A missing thumbnail falls back to a fixed placeholder image, and a missing title
                // becomes an empty string.
                val string: String = workoutExerciseItem.imageThumbnail ?: "https://media.example/tasks/no-photo.jpg"
                val str: String = workoutExerciseItem.title ?: ""
                // The replace group brackets the conditional call, so the slot layout stays
                // consistent whether or not summaryOfSeries runs. Exercises without series get an
                // empty summary.
                composer2.startReplaceGroup(1381760280)
                val summaryOfSeries: String = if (!workoutExerciseItem.series.isEmpty()) {
                    ExerciseSeriesFormatter.summaryOfSeries(
                        workoutExerciseItem,
                        `$settings`,
                        composer2,
                        WorkoutExerciseItem.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                    )
                } else {
                    ""
                }
                composer2.endReplaceGroup()
                // Selection mode follows whether a selection is active; the checked state follows
                // whether this super-serie is among the selected items.
                val mode: Boolean = `$actionSelection` != null
                val state: StateExercise = workoutExerciseItem.state
                // Every row in this loop compares the same parent item, so all exercises of one
                // super-serie show the same checked state.
                val check: Boolean = `$actionSelection`?.items?.contains(`$workoutItem`) == true
                val resourceImage: Number? = workoutExerciseItem.idWorkoutPlatform.resourceImage
                composer2.startReplaceGroup(1381821780)
                // An icon painter is loaded only when idWorkoutPlatform has a resourceImage;
                // otherwise the row gets a null icon. The group keeps the slots stable across both
                // cases.
                val icon = if (resourceImage == null) null else ResourcePainters.painterResource(resourceImage.toInt(), composer2, 0)
                composer2.endReplaceGroup()
                // The click action receives $onDeleteItem in the position of its workout-item
                // handler. While a selection is active, clicking an exercise therefore calls
                // $onDeleteItem with the whole super-serie.
                ScreenComposables.ExerciseItem(
                    null,
                    `$color`,
                    string,
                    str,
                    summaryOfSeries,
                    false,
                    mode,
                    check,
                    false,
                    false,
                    state,
                    false,
                    icon,
                    WorkoutItemClickAction(
                        `$actionSelection`,
                        `$onExerciseSelected`,
                        workoutExerciseItem,
                        `$workoutItem`,
                        `$isEditAvailable`,
                        `$onDeleteItem`,
                    ),
                    WorkoutListCallback(
                        `$onWorkoutItemClick`,
                        `$workoutItem`,
                        workoutExerciseItem,
                        11,
                    ),
                    composer2,
                    905969664,
                    512,
                    2081,
                )
                // A divider follows every exercise, including the last one.
                Dividers.Divider(
                    null,
                    0L,
                    0.0f,
                    composer2,
                    0,
                    7,
                )
            }
        } else {
            composer2.skipToGroupEnd()
        }
    }
}
