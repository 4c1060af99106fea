/*
 * Picks one category of the cached exercise bank by the view model's mode and narrows it by search
 * text on the Default dispatcher. It then stores the result in viewModel.exercises and publishes
 * it with the mode and whether the bank is empty. For example, mode 6 with search " Run " keeps
 * the cardio exercises whose title contains "run".
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBankKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun filterExercisesByType(viewModel: ExercisesBankViewModel, searchField: String?) {
    val exercisesFilterBank = viewModel.filterBank
        ?: return run { viewModel._state.value = AddOrReplaceExerciseState(null, false, null, true, 7) }

    // Modes 5 to 8 choose a category; any other mode yields an empty list, so the screen shows no
    // exercises.
    val filteredList = when (viewModel.mode) {
        5 -> exercisesFilterBank.strengthExercises
        6 -> exercisesFilterBank.cardioExercises
        7 -> exercisesFilterBank.flexibilityExercises
        8 -> exercisesFilterBank.swimmingExercises
        else -> emptyList()
    }

    viewModel.exercises = withContext(Dispatchers.Default) {
        filterExercisesCoroutine(viewModel, searchField, filteredList)
    }
    // Read again after the suspension, and treated as not empty when null.
    val isEmpty = viewModel.filterBank?.let { ExercisesFilterBankKt.isEmpty(it) } ?: false
    viewModel._state.value = AddOrReplaceExerciseState(viewModel.exercises, false, viewModel.mode, isEmpty, 0)
}

/**
 * The exercises of the chosen category whose title contains the search text, ignoring case; a
 * null or blank search keeps them all.
 */
internal fun filterExercisesCoroutine(
    viewModel: ExercisesBankViewModel,
    searchField: String?,
    exercises: List<ExerciseBankItem>
): List<ExerciseBankItem> =
    if (searchField.isNullOrBlank()) exercises
    else exercises.filter { it.title.contains(searchField.trim(), ignoreCase = true) }
