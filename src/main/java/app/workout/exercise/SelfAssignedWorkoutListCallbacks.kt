/*
 * Instance 0 opens the filter screen through filterLauncher; any other caseIndex finishes
 * SelfAssignedWorkoutListActivity.
 */
package app.workout.exercise

import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity

/** Filter and back callbacks of [SelfAssignedWorkoutListActivity], selected by [caseIndex]. */
class SelfAssignedWorkoutListCallbacks(
    val activity: SelfAssignedWorkoutListActivity,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() = when (caseIndex) {
        // The objective choices are a list copy of the routine map's keys, in its iteration order,
        // passed along with the view model's current filters.
        0 -> activity.filterLauncher.launch(
            FilterConfigData(
                objectiveRoutine = activity.viewModel.listData.routines.keys.toList(),
                filterSelected = activity.viewModel.filters
            )
        )
        else -> activity.finish()
    }
}
