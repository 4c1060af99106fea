/*
 * Builds the self-assigned list for the view model and publishes it as a non-loading UI state. The
 * list goes through up to three stages in a fixed order. It is filtered when filters are selected,
 * searched when the query is not blank, and refreshed when requested. Each stage runs on
 * Dispatchers.Default and takes the previous stage's output.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class LoadSelfAssignedListCoroutine(
    private val selected: FiltersSelected,
    private val viewModel: SelfAssignedViewModel,
    private val query: String,
    private val refresh: Boolean,
) {
    suspend operator fun invoke() {
        // With no filters selected, this stays the view model's own listData object, so search and
        // refresh start from it unfiltered.
        var dataListResult = viewModel.listData

        if (!selected.isEmpty()) {
            // Filtering builds a new container. Own workouts and programs are copied over
            // unfiltered, while workouts, programs and routines come from the three filters.
            dataListResult = SelfAssignedListData()
            dataListResult.myWorkouts.addAll(viewModel.listData.myWorkouts)
            dataListResult.myPrograms.addAll(viewModel.listData.myPrograms)

            dataListResult.workouts.addAll(
                withContext(Dispatchers.Default) {
                    FilterWorkoutsLambda(selected, viewModel, null).invokeSuspend(Unit) as Collection<SelfAssignedWorkout>
                }
            )
            dataListResult.programs.addAll(
                withContext(Dispatchers.Default) {
                    ProgramsFilterSuspend(selected, viewModel, null).invokeSuspend(Unit) as Collection<SelfAssignedProgram>
                }
            )
            dataListResult.routines.putAll(
                withContext(Dispatchers.Default) {
                    RoutinesFilterSuspend(selected, viewModel, null).invokeSuspend(Unit) as Map<FitnessObjective, ArrayList<SelfAssignedRoutine>>
                }
            )
        }

        if (!query.isBlank()) {
            dataListResult = withContext(Dispatchers.Default) {
                SearchSuspend(dataListResult, query)()
            }
        }

        if (refresh) {
            dataListResult = withContext(Dispatchers.Default) {
                RefreshSuspend(dataListResult)()
            }
        }

        // The third argument flags whether any filter is active.
        viewModel.uiState.value = SelfAssignedWorkoutsUiState(
            false,
            dataListResult,
            !selected.isEmpty(),
            viewModel.assignMode,
        )
    }
}
