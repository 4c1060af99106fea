package com.zalnerix.common.entities.uimodel.workout

/**
 * Everything the self-assigned training screen lists: catalogue workouts and programs, the
 * member's own ones, and routines grouped by fitness objective. The collections are mutable and
 * filled in place as each load finishes.
 */
data class SelfAssignedListData(
    val workouts: ArrayList<SelfAssignedWorkout> = arrayListOf(),
    val myWorkouts: ArrayList<SelfAssignedWorkout> = arrayListOf(),
    val programs: ArrayList<SelfAssignedProgram> = arrayListOf(),
    val myPrograms: ArrayList<SelfAssignedProgram> = arrayListOf(),
    val routines: LinkedHashMap<FitnessObjective, ArrayList<SelfAssignedRoutine>> = linkedMapOf()
) {
    /**
     * True when no list holds anything, the own lists included.
     */
    fun isEmpty(): Boolean =
        workouts.isEmpty() && myWorkouts.isEmpty() && programs.isEmpty() && myPrograms.isEmpty() &&
            routines.isEmpty()
}
