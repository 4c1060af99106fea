package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.ScreenComposables
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.DetailExerciseEditableActivity

/**
 * Result callbacks of several screens in one class, chosen by [kind] with [target] as their
 * screen. Kind 10: the series picked on the clone-series screen gives its values to the series
 * of DetailExerciseEditableActivity that opened it. Kind 5: the induction form's pages fade as they
 * slide out of view.
 */
class PermissionCallback(private val kind: Int, private val target: Any) : ActivityResultCallback<ActivityResult>,
    ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - minOf(1f, kotlin.math.abs(position))
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            10 -> {
                val activity = target as DetailExerciseEditableActivity
                // A cancelled pick, or one without a series, leaves the exercise as it is.
                if (result.resultCode != Activity.RESULT_OK) return
                val chosen = result.data?.let {
                    ScreenComposables.getParcelableExtraCompat(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
                } ?: return
                val selected = activity.selectedSeries ?: return
                activity.viewModel.cloneSeries(selected, chosen)
                activity.selectedSeries = null
            }
        }
    }
}
