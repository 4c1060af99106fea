/*
 * Loads one workout by id as soon as the view model is created and publishes each stage through a
 * read-only StateFlow. Loading is marked first. After a 300 ms delay the fetch runs on the Default
 * dispatcher, and the state is then replaced by either the workout or an error flag.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import repository.WorkoutRepository

class WorkoutViewModel(private val workoutId : String,
     private val settingsRepository: SettingsRepository,
     private val workoutV2Repository: WorkoutRepository

): ViewModel() {


    private val _uiState = MutableStateFlow(WorkoutUiState())

    val uiState = _uiState.asStateFlow()

    /**
     * Each assignment replaces the whole state, so isLoading drops back to false when either
     * outcome arrives.
     */
    init {
        viewModelScope.launch {
            _uiState.value = WorkoutUiState(isLoading = true)
            delay(300L)
           loadWorkout()
        }
    }

    private suspend fun loadWorkout() {
        val workoutResult = withContext(Dispatchers.Default) {
            workoutV2Repository.fetchWorkout(workoutId)
        }
        // The cast throws ClassCastException if the successful data is not a WorkoutUiData.
        if (workoutResult is Success<*>) {
            _uiState.value = WorkoutUiState(workout = workoutResult.data as WorkoutUiData)
        } else if (workoutResult is Error<*>) {
            _uiState.value = WorkoutUiState(showError = true)
        }
    }
}

/**
 * The workout detail screen: loading, the fetched workout, or the error shown when it could not be
 * loaded.
 */
data class WorkoutUiState(
    val isLoading: Boolean = false,
    val workout: WorkoutUiData? = null,
    val showError: Boolean = false
)
