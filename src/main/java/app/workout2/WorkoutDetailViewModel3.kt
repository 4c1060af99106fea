/*
 * Drives a workout preview screen. loadWorkoutDetail fetches the workout on the IO dispatcher and
 * stores it with its favorite flag, and emitState rebuilds the whole UI state from those fields
 * plus the flags passed to it. A loading-delay coroutine starts at construction, and reload
 * launches the fetch again.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import controller.HasPreviousTrainingController
import repository.WorkoutRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WorkoutDetailViewModel3(
    private val settings: SettingsRepository,
    isFavorite: Boolean,
    internal val workoutTemplateId: String,
    private val hasPreviousTrainingController: HasPreviousTrainingController,
    internal val workoutRepository: WorkoutRepository) : ViewModel() {

    /**
     * Null until a fetch succeeds. Every emitted state carries its current value.
     */
    private var workout: WorkoutUiData? = null

    private val uiState: MutableStateFlow<PreviewSelfAssignedWorkoutUiState> =
        MutableStateFlow(PreviewSelfAssignedWorkoutUiState(
            false,
            null,
            false,
            null,
            false,
            false,
            false,
            false
        ))
    val uiStateFlow: StateFlow<PreviewSelfAssignedWorkoutUiState> = uiState.asStateFlow()

    /**
     * A separate flow for delete-workout events, exposed read-only through loadingStateFlow.
     */
    @JvmField val loadingState: MutableStateFlow<DeleteWorkoutEvent> =
        MutableStateFlow(DeleteWorkoutEvent(false, false, 3))
    val loadingStateFlow: StateFlow<DeleteWorkoutEvent> = loadingState.asStateFlow()

    /**
     * Starts from the constructor argument and is overwritten by the fetched workout's own flag.
     */
    internal var isFavorite: Boolean = isFavorite

    @JvmField var workoutTitle: String? = null
    init {
        viewModelScope.launch {
            ShowLoadingDelayCoroutine(this@WorkoutDetailViewModel3)()
        }
    }

    /**
     * Every flag defaults to false, so any argument left out is reset rather than kept from the
     * previous state. For example, emitState() after a success clears loading and error together.
     */
    fun emitState(loading: Boolean = false, hasPreviousTraining: Boolean = false, success: Boolean = false,
                          error: Boolean = false, show: Boolean = false, workoutTitle: String? = null, ) {
        uiState.value = PreviewSelfAssignedWorkoutUiState(
            loading,
            workout,
            isFavorite,
            workoutTitle,
            show,
            hasPreviousTraining,
            success,
            error
        )
    }

    suspend fun loadWorkoutDetail() {
        emitState(loading = true)
        val result = withContext(Dispatchers.IO) {
            FetchRoutineCoroutine(this@WorkoutDetailViewModel3)()
        }
        if (result is Success<*>) {
            this@WorkoutDetailViewModel3.workout = result.data as WorkoutUiData
            this@WorkoutDetailViewModel3.isFavorite = result.data.isFavorite
            emitState()
        } else {
            // On failure, any previously fetched workout stays stored and is still sent along with
            // error = true.
            emitState(error = true)
        }
    }


    fun reload() {
        viewModelScope.launch {
            loadWorkoutDetail()
        }
    }
    
}
