package app.workout2

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/**
 * Delegates directly to the repository; its result is returned unchanged.
 */
internal suspend fun SelfAssignedViewModel.RefreshSuspend() =
    workoutRepository.refresh()

/**
 * Refresh step of LoadSelfAssignedListCoroutine: a new list object with copies of every list of
 * [data], so the state emitted after filtering and search is a fresh value.
 */
internal class RefreshSuspend(
    private val data: SelfAssignedListData,
) {
    operator fun invoke(): SelfAssignedListData = SelfAssignedListData(
        ArrayList(data.workouts),
        ArrayList(data.myWorkouts),
        ArrayList(data.programs),
        ArrayList(data.myPrograms),
        LinkedHashMap(data.routines)
    )
}
