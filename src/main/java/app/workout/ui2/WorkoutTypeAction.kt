/*
 * Two-argument callback that forwards a filter change to WorkoutFilterViewModel by launching a
 * coroutine in its viewModelScope. Variant 0 reads the arguments as a WorkoutType and a checked
 * flag; any other variant reads the first as a Number converted to Int.
 */
package app.workout.ui2

import androidx.lifecycle.viewModelScope
import app.workout2.ToggleWorkoutTypeFilter
import app.workout2.UpdateFilterConfig
import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import kotlinx.coroutines.launch

class WorkoutTypeAction(
    val viewModel: WorkoutFilterViewModel,
    val variant: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val workoutType = first as WorkoutType
                val checked = second as Boolean
                viewModel.viewModelScope.launch(
                    block = ToggleWorkoutTypeFilter(checked, viewModel, workoutType, null)
                )
            }
            else -> {
                // toInt truncates, so a Double 2.9 becomes 2.
                val value = (first as Number).toInt()
                val checked = second as Boolean
                viewModel.viewModelScope.launch(
                    block = UpdateFilterConfig(checked, viewModel, value, null)
                )
            }
        }
    }
}
