/*
 * Keeps an editable copy of one workout exercise and publishes it along with whether its machine
 * can sync. Edits replace currentExercise with a copy and push it into stateFlow.
 * checkMachineStatus fetches availability on the IO dispatcher and rebuilds the state from
 * currentExercise afterwards, so edits made while it waits appear in its result. QR request
 * results go to a separate flow.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import app.prefs2.WorkoutPrefs
import app.workout.ProgramUseCaseG
import common.result.Success
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import coroutines.ContextRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkoutExerciseViewModel(
    private val settings: SettingsRepository,
    private val exerciseItem: WorkoutExerciseItem,
    private val typeWorkoutMobile: WorkoutMobileOrigin,
    val manager: ProgramUseCaseG,
    internal val machinesRepository: ContextRepository,
    private val workoutPreferences: WorkoutPrefs,
) : ViewModel() {

    /**
     * Mutable source of uiState, also written by loadExerciseItem. Each write replaces the whole
     * state, so omitted fields take their defaults.
     */
    internal val stateFlow = MutableStateFlow(
        ExerciseDetailUiState()
    )
    val uiState = stateFlow.asStateFlow()

    /**
     * Starts with every flag false and a last value of 0; sendQrMachineRequest sets one of the
     * second to fourth flags.
     */
    @JvmField val qrStateFlow = MutableStateFlow(WorkoutIntegrationState2(false, false, false, false, false, false, false, 0))
    val qrState = qrStateFlow.asStateFlow()

    /**
     * Replaced by a copy on each edit and also by loadExerciseItem; checkMachineStatus reads it
     * for both the request id and the shown exercise.
     */
    var currentExercise: WorkoutExerciseItem = exerciseItem

    init {
        viewModelScope.launch {
            checkMachineStatus()
        }
    }

    suspend fun sendQrMachineRequest(qrRequest: QRMachineRequest?) {
        // A null request skips the network call.
        if (qrRequest == null) {
            qrStateFlow.value = WorkoutIntegrationState2(false, false, true, false, false, false, false, 0)
            return
        }
        val response = withContext(Dispatchers.IO) {
            machinesRepository.sendQrMachineRequest(qrRequest)
        }
        // Any non-Success response sets the fourth flag.
        qrStateFlow.value = when(response){
            is Success<*> -> WorkoutIntegrationState2(false, true, false, false, false, false, false, 0)
            else -> WorkoutIntegrationState2(false, false, false, true, false, false, false, 0)
        }
    }

    /**
     * Returns at once. The coroutine shows loading, then the exercise, with sync taken from a
     * Success response or false otherwise. When calls overlap, the last one to finish sets the
     * state.
     */
    fun checkMachineStatus(){
        viewModelScope.launch {
            stateFlow.value = ExerciseDetailUiState(
                loading = true
            )
            val response = withContext(Dispatchers.IO) {
                machinesRepository.checkMachineAvailability(typeWorkoutMobile, currentExercise.idExercise)
            }
            stateFlow.value = ExerciseDetailUiState(
                exercise = currentExercise,
                isSyncEnabled = if (response is Success) response.data.value else false
            )
        }
    }
    /**
     * Gives the series [target] of the current exercise the values of [source], keeping its own
     * number and exercise id, and shows the changed exercise.
     */
    fun cloneSeries(target: WorkoutSeries, source: WorkoutSeries) {
        // Matched with ==, so every series equal to target is replaced. For example, target
        // numberSerie 2 with source numberSerie 1 gives source's values under numberSerie 2 and
        // target's idWorkoutExercise.
        currentExercise = currentExercise.copy(series = currentExercise.series.mapTo(ArrayList()) {
            if (it == target) source.copy(numberSerie = it.numberSerie, idWorkoutExercise = it.idWorkoutExercise) else it
        })
        stateFlow.value = stateFlow.value.copy(exercise = currentExercise)
    }

    /**
     * Gives the current exercise the rest time [seconds] set in its rest dialog and shows it; the
     * edited exercise goes back to the workout with the screen's result.
     */
    fun setRestTime(seconds: Long) {
        // toInt keeps the low 32 bits, so 90 stays 90 while values past Int.MAX_VALUE wrap.
        currentExercise = currentExercise.copy(restTime = seconds.toInt())
        stateFlow.value = stateFlow.value.copy(exercise = currentExercise)
    }

    fun reloadExercise() {
        // Reloads the current exercise the way init loads it: loading state, then the exercise
        // with its machine sync status.
        viewModelScope.launch {
            checkMachineStatus()
        }
    }

    /**
     * A null myWorkout becomes a no-op callback. The call runs in viewModelScope and stops if the
     * view model is cleared.
     */
    fun changeExerciseState(newState: StateExercise, reasonWorkout: CancellationReasonWorkout?, myWorkout: (() -> Unit)?) {
        viewModelScope.launch{
            CancelExerciseSuspend(myWorkout ?: {}, newState, reasonWorkout)
        }
    }
}

/**
 * The defaults mean no loading, no exercise and sync off.
 */
data class ExerciseDetailUiState(
    val loading: Boolean = false,
    val exercise: WorkoutExerciseItem? = null,
    val isSyncEnabled: Boolean = false
)
