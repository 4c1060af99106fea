package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.isEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun filterExercisesByType(viewModel: ExercisesBankViewModel, searchField: String) {
    val exercisesFilterBank = viewModel.filterBank
        ?: return viewModel.state.postValue(AddOrReplaceExerciseState(errorNotData = true))

    // Modes 5 to 8 pick one exercise category; any other mode filters an empty list.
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
    // The empty flag comes from the whole bank and not from the filtered result, and a null bank
    // counts as not empty.
    val isEmpty = viewModel.filterBank?.isEmpty() ?: false
    viewModel.state.postValue(
        AddOrReplaceExerciseState(
            exercises = viewModel.exercises,
            isExerciseBankEmpty = isEmpty,
            mode = viewModel.mode
        )
    )
}
