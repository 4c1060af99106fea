package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport

/**Data class utilizado para almacenar los elementos a añadir o reemplazar
 * @param filterExerciseControl Current filter state
 * @param exerciseList List that will have the exercises
 * @param activitiesAndSports Data class with [Sport] and [Activity] data
 * @param elementsSelectedToAddOrReplace Data class with the current selected elements data
 * */
data class ElementsToAddOrReplace(
    val filterExerciseControl: FilterExerciseControl = FilterExerciseControl(),
    val exerciseList: ExercisesObjectiveFilterList = ExercisesObjectiveFilterList(),
    val activitiesAndSports: GetActivitiesAndSportsCenter = GetActivitiesAndSportsCenter(
        ArrayList(),
        ArrayList()
    ),
    val elementsSelectedToAddOrReplace: ElementsSelectedToAddOrReplace = ElementsSelectedToAddOrReplace(),
) {
    /**
     * Clears and refills the existing list rather than swapping the reference, so any holder of
     * this exerciseList sees the new items; an empty argument leaves the list empty.
     */
    fun replaceExerciseList(exerciseList: List<ExercisesObjectiveFilterItem>) {
        this.exerciseList.clear()
        this.exerciseList.addAll(exerciseList)
    }

    /**
     * Same in-place replacement for sports; activities are left untouched.
     */
    fun replaceSports(sports: List<Sport>) {
        this.activitiesAndSports.sports.clear()
        this.activitiesAndSports.sports.addAll(sports)
    }

    /**
     * Same in-place replacement for activities; sports are left untouched.
     */
    fun replaceActivities(activities: List<Activity>) {
        this.activitiesAndSports.activities.clear()
        this.activitiesAndSports.activities.addAll(activities)
    }
}
