package workout

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.ScreenComposables
import app.workout.addExercisesToSuperSerie
import app.workout.appendExercisesFromBank
import app.workout.cloneSeriesLoads
import app.workout.cloneSeriesLoadsInSuperSerie
import app.workout.replaceExercise
import app.workout.replaceExerciseInSuperSerie
import app.workout.setSuperSerieExercises
import app.workout.updateExercise
import app.workout.updateExerciseInSuperSerie
import com.journeyapps.barcodescanner.ScanIntentResult
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.activities.CreateWorkoutActivity

/**
 * Results of the screens CreateWorkoutActivity opens, one launcher per type: 0 exercises picked
 * from the bank, 1 an edited exercise, 2 the workout saved to my workouts, 3 the reordered
 * workout, 4 the reordered super serie, 5 the loads to clone, 6 picked media, 7 a QR scan. The
 * selected exercise and super serie are cleared once a result is applied.
 */
class CreateWorkoutResultCallback<O>(
    private val activity: CreateWorkoutActivity,
    private val type: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        val viewModel = activity.viewModel
        val exercise = activity.selectedExercise
        val superSerie = activity.selectedSuperSerie
        when (type) {
            0 -> {
                val data = (result as ActivityResult).takeIf { it.resultCode == Activity.RESULT_OK }?.data ?: return
                val picked = ScreenComposables.getParcelableArrayListExtraCompat(data, "ADD_EXERCISES_KEY", ExerciseBankItem::class.java)
                    ?: return
                // A selected exercise is replaced by the first picked one; otherwise every picked
                // exercise is added, to the super serie when one is selected.
                viewModel.updateExercises { items ->
                    when {
                        superSerie != null && exercise != null -> replaceExerciseInSuperSerie(superSerie, exercise, picked.first(), items)
                        superSerie != null -> addExercisesToSuperSerie(superSerie, picked, items)
                        exercise != null -> replaceExercise(exercise, picked.first(), items)
                        else -> appendExercisesFromBank(picked, items)
                    }
                }
            }
            1 -> {
                val data = (result as ActivityResult).takeIf { it.resultCode == Activity.RESULT_OK }?.data ?: return
                val edited = ScreenComposables.getParcelableExtraCompat(data, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java)
                    ?: return
                viewModel.updateExercises { items ->
                    if (superSerie != null) updateExerciseInSuperSerie(superSerie, edited, items) else updateExercise(edited, items)
                }
            }
            2 -> {
                // Once the workout is saved to my workouts the form starts again and the screen
                // closes with the same answer.
                val saved = (result as ActivityResult).resultCode == Activity.RESULT_OK &&
                    result.data?.getBooleanExtra("WORKOUT_SAVED", false) == true
                if (!saved) return
                viewModel.resetWorkout()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> {
                val data = (result as ActivityResult).takeIf { it.resultCode == Activity.RESULT_OK }?.data ?: return
                val ordered = ScreenComposables.getParcelableExtraCompat(data, "WORKOUT_SCREEN", WorkoutDataDto::class.java)
                    ?: return
                viewModel.updateExercises { WorkoutListWrapperKt.toWorkoutUiData(ordered).details }
            }
            4 -> {
                val data = (result as ActivityResult).takeIf { it.resultCode == Activity.RESULT_OK }?.data ?: return
                val ordered = ScreenComposables.getParcelableExtraCompat(data, "SUPER_SERIE_ORDERED", WorkoutSuperSerieItem::class.java)
                    ?: return
                viewModel.updateExercises { items -> setSuperSerieExercises(ordered, ordered.exercises, items) }
            }
            5 -> {
                val loads = result as WorkoutExerciseItem? ?: return
                if (exercise == null) return
                viewModel.updateExercises { items ->
                    if (superSerie != null) cloneSeriesLoadsInSuperSerie(superSerie, exercise, loads, items)
                    else cloneSeriesLoads(exercise, loads, items)
                }
            }
            6 -> {
                // The create form keeps no media of its own, so the picked items change nothing.
                return
            }
            else -> {
                // Blank scans are skipped so no empty code is sent.
                val contents = (result as ScanIntentResult).contents
                if (!contents.isNullOrBlank()) viewModel.scanQrCode(contents)
                return
            }
        }
        activity.selectedExercise = null
        activity.selectedSuperSerie = null
    }
}
