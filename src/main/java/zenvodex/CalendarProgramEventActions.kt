package zenvodex

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Written for CalendarDetailEventEditableActivity: the first commit calls loadEvent on
 * CalendarProgramEventViewModel and holds no file for it; the event's validation is the one
 * BaseDetailEventViewModel's CompleteEventContinuation and CancelEventContinuation build.
 */

/**
 * Loads the program and publishes its event [idEvent] (its program details id); a program or event
 * the backend doesn't give is the error state, which closes the screen.
 */
suspend fun CalendarProgramEventViewModel.loadEvent(idProgram: String, idEvent: String, isEditAvailable: Boolean) {
    val result = withContext(Dispatchers.IO) { workoutProgramsRepository.getProgram(idProgram) }
    val event = (result as? Success)?.data?.items.orEmpty()
        .flatMap { week -> week.days }
        .flatMap { day -> day.itemsInDay }
        .firstOrNull { item -> item.idProgramDetails == idEvent }
    mutableUiState.value = if (event != null) {
        GetCalendarProgramEventEditableState(false, event, false, 0)
    } else {
        GetCalendarProgramEventEditableState(false, null, true, 0)
    }
}

/**
 * Completes the event (no reason) or cancels it with the member's reason, for the program
 * [idProgram]; [onValidated] runs once the backend took it. A refused validation leaves the event
 * as it was.
 */
fun CalendarProgramEventViewModel.validateEvent(
    idProgram: String,
    event: WorkoutItemInProgram,
    cancellationReason: CancellationReasonWorkout?,
    onValidated: () -> Unit
) {
    viewModelScope.launch {
        mutableUiState.value = GetCalendarProgramEventEditableState(true, event, false, 0)
        val config = if (cancellationReason == null) {
            EventValidateConfig(event.idProgramDetails, ProgramItemState.COMPLETED.id)
        } else {
            EventValidateConfig(event.idProgramDetails, ProgramItemState.CANCELED.id, cancellationReason.idCancellationReason)
        }
        val result = withContext(Dispatchers.IO) { workoutProgramsRepository.validateEvent(idProgram, config) }
        mutableUiState.value = GetCalendarProgramEventEditableState(false, event, false, 0)
        if (result is Success) onValidated()
    }
}
