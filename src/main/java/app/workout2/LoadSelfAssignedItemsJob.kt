/*
 * Builds the list of self-assigned trainings: workouts first, then programs, each converted with
 * the time zone from settings. The combined list becomes both trainings and the new screen state.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUIKt.fromSelfAssignedProgramToMyWorkoutModelUIList
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUIKt.fromSelfAssignedWorkoutToMyWorkoutModelUIList
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyTrainingViewModel.loadSelfAssignedItemsJob() {
    val mutableItemList = mutableListOf<MyTrainingModelUI>()
    // Only the workouts query runs on the IO dispatcher; the programs query below runs on the
    // caller's context.
    val items = withContext(Dispatchers.IO) {
        workoutRepository.getSelfAssignedWorkouts()
    }

    (items as? Success)?.let {
        // A result that is not a Success adds nothing, so either part may be missing and the list
        // may end up empty.
        mutableItemList.addAll(
            fromSelfAssignedWorkoutToMyWorkoutModelUIList(
                it.data.myWorkouts,
                settingsRepository.getTimeZoneData().getTimeZoneByIana()
            )
        )
    }

    (workoutProgramsRepository.getSelfAssignedPrograms() as? Success)?.let {
        // Converted with the same time zone lookup as the workouts, so both parts use one zone.
        mutableItemList.addAll(
            fromSelfAssignedProgramToMyWorkoutModelUIList(
                it.data.myPrograms,
                settingsRepository.getTimeZoneData().getTimeZoneByIana()
            )
        )
    }

    // The items of this version carry no elapsedPercentage to sort by: workouts, then programs.
    val selfAssignedItems = mutableItemList.toList()

    // The same snapshot list is stored here and passed into the screen state, so the two always
    // match.
    trainings = selfAssignedItems

    screenState.value = MyTrainingUiState(false, null, selfAssignedItems, 3)
}
