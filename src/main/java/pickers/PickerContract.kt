package pickers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * Opens a screen that picks one exercise of the workout (the intent is built by the caller) and
 * returns the picked exercise ("EXERCISE_SELECTED_KEY"), or null when the screen was left without
 * choosing.
 */
class PickerContract : ActivityResultContract<Intent, WorkoutExerciseItem?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): WorkoutExerciseItem? =
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ScreenComposables.getParcelableExtraCompat(intent, "EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java)
        } else {
            null
        }
}
