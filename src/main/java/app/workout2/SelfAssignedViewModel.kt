/*
 * Loads workouts, routines and programs for the self-assigned screen at the same time, merges the
 * successful results into one shared list object and publishes it through a state flow. Filtering
 * is handled by a separate coroutine launched in the view model scope. The tab to show comes from
 * a center permission that is read once, at construction.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import analytics.AnalyticsTracker
import repository.WorkoutRepository
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import common.result.Result
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SelfAssignedViewModel(
    val settingsRepository: SettingsRepository,
    val workoutProgramsRepository: AnalyticsTracker,
    internal val workoutRepository: WorkoutRepository
) : ViewModel() {

    /**
     * Starts not loading, with an empty list and tab 0. Collectors read it through the read-only
     * uiStateFlow.
     */
    val uiState: MutableStateFlow<SelfAssignedWorkoutsUiState> =
        MutableStateFlow(SelfAssignedWorkoutsUiState(false, SelfAssignedListData(), false, 0))
    val uiStateFlow: StateFlow<SelfAssignedWorkoutsUiState> = uiState.asStateFlow()

    /**
     * Shared across calls to loadAssignedData. Results are appended or merged into it and never
     * cleared here, so entries from earlier calls remain.
     */
    var listData = SelfAssignedListData()

    // Tab 0 when members may assign workouts themselves, tab 1 otherwise
    internal var assignMode: Int = if (settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout) {
        0
    } else {
        1
    }
    private var queryText = ""
    var filters = FiltersSelected()

    private var hasLoaded: Boolean = false

    /**
     * All three requests start in the caller's scope before any await, so they run concurrently. A
     * result that is not Success is skipped, and the other two are still merged.
     */
    suspend fun loadAssignedData(scope: CoroutineScope) {
        val workouts = scope.async(block = { this@SelfAssignedViewModel.loadSelfAssignedWorkouts() })
        val routines = scope.async(block = { this@SelfAssignedViewModel.loadWorkoutRoutines() })
        val programs = scope.async(block = { this@SelfAssignedViewModel.loadWorkoutPrograms() })

        val workoutsResult = workouts.await()
        val routineResult = routines.await()
        val programsResult = programs.await()

        if (workoutsResult is Success) {
            listData.workouts.addAll(workoutsResult.data.workouts)
            listData.myWorkouts.addAll(workoutsResult.data.myWorkouts)
        }
        if (routineResult is Success) {
            // putAll replaces any routine group whose key is already present instead of adding a
            // second entry.
            listData.routines.putAll(routineResult.data.routines)
        }
        if (programsResult is Success) {
            listData.programs.addAll(programsResult.data.programs)
            listData.myPrograms.addAll(programsResult.data.myPrograms)
        }
        // Published even when every request failed. In that case the list holds only what it
        // already contained.
        uiState.value = SelfAssignedWorkoutsUiState(
            false,
            listData,
            false,
            assignMode
        )
    }

    /**
     * Each call launches its own coroutine in viewModelScope with the given filters, query and
     * refresh flag.
     */
    fun applyFilters(filters: FiltersSelected, query: String, refresh: Boolean) {
        viewModelScope.launch {
            LoadSelfAssignedListCoroutine(
                filters,
                this@SelfAssignedViewModel,
                query,
                refresh
            )()
        }
    }

    /**
     * Catalogue and own workouts; the routines of the same reply are taken by loadWorkoutRoutines.
     */
    suspend fun loadSelfAssignedWorkouts(): Result<SelfAssignedListData> = workoutRepository.getSelfAssignedWorkouts()

    /**
     * Routines grouped by fitness objective.
     */
    suspend fun loadWorkoutRoutines(): Result<SelfAssignedListData> = workoutRepository.getSelfAssignedWorkouts()

    /**
     * Catalogue and own programs.
     */
    suspend fun loadWorkoutPrograms(): Result<SelfAssignedListData> = workoutProgramsRepository.getSelfAssignedPrograms()

}
