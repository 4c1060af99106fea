package app.workout2

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/**
 * Search step of LoadSelfAssignedListCoroutine: a new list holding only the workouts, programs and
 * routines of [data] whose name contains [query] (ignoring case and surrounding blanks). An
 * objective keeps its place only while one of its routines matches.
 */
internal class SearchSuspend(
    private val data: SelfAssignedListData,
    private val query: String,
) {
    operator fun invoke(): SelfAssignedListData {
        val text = query.trim()
        val result = SelfAssignedListData()
        data.workouts.filterTo(result.workouts) { it.name.contains(text, ignoreCase = true) }
        data.myWorkouts.filterTo(result.myWorkouts) { it.name.contains(text, ignoreCase = true) }
        data.programs.filterTo(result.programs) { it.name.contains(text, ignoreCase = true) }
        data.myPrograms.filterTo(result.myPrograms) { it.name.contains(text, ignoreCase = true) }
        for ((objective, routines) in data.routines) {
            val found = routines.filterTo(ArrayList()) { it.name.contains(text, ignoreCase = true) }
            if (found.isNotEmpty()) {
                result.routines[objective] = found
            }
        }
        return result
    }
}
