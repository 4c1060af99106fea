package app.workout2

import ch.q_2
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyWorkoutModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.fromSelfAssignedProgramToMyWorkoutModelUIList
import com.zalnerix.common.entities.uimodel.workout.mytraining.fromSelfAssignedWorkoutToMyWorkoutModelUIList
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Merges self-assigned workouts and programs into one list; a failed source adds nothing, so
 * either may be empty.
 */
internal suspend fun MyTrainingViewModel.loadSelfAssignedItemsJob() {
    val mutableItemList = mutableListOf<MyWorkoutModelUI>()
    val items = withContext(Dispatchers.IO) {
        workoutRepository.getSelfAssignedWorkouts()
    }

    (items as? Success)?.let {
        mutableItemList.addAll(
            fromSelfAssignedWorkoutToMyWorkoutModelUIList(
                it.data.myWorkouts,
                settingsRepository.getTimeZoneData().timeZoneByIana
            )
        )
    }

    (workoutProgramsRepository.getSelfAssignedPrograms() as? Success)?.let {
        mutableItemList.addAll(
            fromSelfAssignedProgramToMyWorkoutModelUIList(
                it.data.myPrograms,
                settingsRepository.getTimeZoneData().timeZoneByIana
            )
        )
    }

    // Sorted ascending by elapsedPercentage, workouts and programs interleaved; sortedWith is
    // stable, so equal percentages keep workouts before programs.
    val selfAssignedItems = q_2.k2(mutableItemList).sortedWith(compareBy { it.elapsedPercentage })

    // trainings and the screen state get the same sorted list.
    trainings = selfAssignedItems

    screenState.value = MyTrainingUiState(
        myTraining = selfAssignedItems
    )
}
