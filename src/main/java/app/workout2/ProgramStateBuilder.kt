/*
 * Turns the view model's programItem into program details, choosing the mapper by the kind of
 * program entry, then starts ShowLoadingLambda in viewModelScope without waiting for it.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import app.workout.detail.ActivityUiMapper
import app.workout.detail.SportMapper
import app.workout.detail.VirtualEventUiMapper
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun ProgramDetailViewModel.buildProgramState() {
    val workoutEntity = programItem.toWorkoutItemInProgram()
    val timeZone = settings.getTimeZoneData().getTimeZoneByIana()
    // All three mappers get the same time zone, read once above; an entry that is neither a sport
    // nor an activity is cast to a virtual event, and any other type makes that cast throw.
    programDetails = when (workoutEntity) {
        is WorkoutItemInProgram.SportInProgram ->
            SportMapper.toUiModel(workoutEntity, isNotCentimeters(), timeZone)

        is WorkoutItemInProgram.ActivityInProgram ->
            ActivityUiMapper.toUiModel(workoutEntity, isNotCentimeters(), timeZone)

        else ->
            VirtualEventUiMapper.toUiModel(
                workoutEntity as WorkoutItemInProgram.VirtualEventInProgram,
                isNotCentimeters(),
                timeZone
            )
    }
    viewModelScope.launch { ShowLoadingLambda(this@buildProgramState, null).invokeSuspend(Unit) }
}
