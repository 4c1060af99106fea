/*
 * Handles the two results of the exercise detail screen for its activity. For a series, it records
 * the series on the activity and opens the cloning screen through the activity's launcher. The
 * launch carries the series, the current exercise's series list and whether that exercise sits in
 * a superseries. For an exercise, it finishes the activity with RESULT_OK and the exercise when it
 * differs from the one in the launch intent. It finishes with RESULT_CANCELED when the exercise
 * equals that one or is null.
 */
package app.workout.exercise

import android.app.Activity
import android.content.Intent
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import app.ui.getParcelableCompat

// type 0 opens the series cloning screen; any other type returns the edited exercise
internal class ExerciseResultCallback(
    private val activity: DetailExerciseEditableActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                // The argument must be a WorkoutSeries here; any other value makes this cast
                // throw.
                val currentSet = any as WorkoutSeries
                // Kept on the activity so the cloning result knows which series to change.
                activity.selectedSeries = currentSet
                val intent = Intent(activity, CloneSeriesActivity::class.java).apply {
                    putExtra("EXERCISE_SELECTED_KEY", currentSet)
                    putExtra(
                        "EXERCISE_LIST_KEY",
                        activity.viewModel
                            .currentExercise.series
                    )
                    putExtra(
                        "IS_SUPERSERIE_KEY",
                        activity.viewModel
                            .currentExercise.type == WorkoutItemType.EXERCISE_IN_SUPERSERIE
                    )
                }

                // The result of the cloning screen comes back through the activity's launcher, not
                // through this callback.
                activity.exerciseLauncher.launch(intent)
            }

            else -> {
                val resultExercise = any as WorkoutExerciseItem?

                resultExercise?.let {
                    val initExercise: WorkoutExerciseItem? = activity.intent
                        .extras
                        ?.getParcelableCompat("EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java)

                    // The check uses equals, so an exercise equal to the one the screen was opened
                    // with counts as unedited and cancels.
                    if (resultExercise != initExercise) {
                        val intent = Intent()
                        // The edited exercise goes back under the same key the caller used to send
                        // it in.
                        intent.putExtra("EXERCISE_SELECTED_KEY", resultExercise)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    } else {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                } ?: run {
                    // A null exercise, such as leaving without a result, also finishes with
                    // RESULT_CANCELED.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        }
    }


}
