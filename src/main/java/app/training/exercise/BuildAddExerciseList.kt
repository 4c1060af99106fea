/*
 * Turns the current selection on the filter view model into AddExercise requests for one workout
 * header, day and week, then saves them all in one repository call. The filter type and sub-filter
 * decide which selection is read: selected exercises, selected sports, selected activities, or
 * sports followed by activities. Each request carries exactly one of idExercise, idSport or
 * idActivity, plus the shared header, day and week. The outcome is posted on loadEvents as a
 * Boolean.
 */
package app.training.exercise

import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import common.result.Success

suspend fun AddOrReplaceExerciseFilterViewModel.buildAddExerciseList(
    idWorkoutHeader: Int,
    numberDay: Int,
    numberWeek: Int
) {
    val repository = addOrReplaceExerciseRepository
    val elementsSelected = elementsToAddOrReplace.elementsSelectedToAddOrReplace
    val filterType = elementsToAddOrReplace.filterExerciseControl.filterType
    val list = mutableListOf<AddExercise>()
    // Filter types 5, 7 and 6 work on single exercises; the others on sports and/or activities
    if (filterType != 5 && filterType != 7 && filterType != 6) {
        // Sub-filter 13 reads sports only, 0 reads activities only, and any other value reads
        // both.
        when (elementsToAddOrReplace.filterExerciseControl.subFilterId) {
            13 -> {
                elementsSelected.sportsSelected.forEach { sportSelected ->
                    list.add(
                        AddExercise(
                            idSport = sportSelected.id,
                            idHeader = idWorkoutHeader,
                            numberDay = numberDay,
                            numberWeek = numberWeek
                        )
                    )
                }
            }
            0 -> {
                elementsSelected.activitiesSelected.forEach { activitySelected ->
                    list.add(
                        AddExercise(
                            idActivity = activitySelected.id,
                            idHeader = idWorkoutHeader,
                            numberDay = numberDay,
                            numberWeek = numberWeek
                        )
                    )
                }
            }
            else -> {
                // For example, with two sports and one activity selected and sub-filter 3, the
                // list holds three entries: the two sports first, then the activity.
                elementsSelected.sportsSelected.forEach { sportSelected ->
                    list.add(
                        AddExercise(
                            idSport = sportSelected.id,
                            idHeader = idWorkoutHeader,
                            numberDay = numberDay,
                            numberWeek = numberWeek
                        )
                    )
                }
                elementsSelected.activitiesSelected.forEach { activitySelected ->
                    list.add(
                        AddExercise(
                            idActivity = activitySelected.id,
                            idHeader = idWorkoutHeader,
                            numberDay = numberDay,
                            numberWeek = numberWeek
                        )
                    )
                }
            }
        }
    } else {
        elementsSelected.exercisesSelected.forEach { exercisesSelected ->
            list.add(
                AddExercise(
                    idExercise = exercisesSelected.id,
                    idHeader = idWorkoutHeader,
                    numberDay = numberDay,
                    numberWeek = numberWeek
                )
            )
        }
    }
    // Called even when the list is empty, for instance when nothing is selected.
    val result = repository.saveExercises(idWorkoutHeader, list)
    // Any result other than Success, including an error, posts false.
    loadEvents.value = result is Success<*>
}
