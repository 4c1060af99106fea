/*
 * Loads the exercise bank on the IO dispatcher. Only a Success with status 200 stores the bank and
 * runs search(null); other statuses change nothing, and an Error publishes the error state.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBankKt
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchExercisesBank(viewModel: ExercisesBankViewModel) {
    val response = withContext(Dispatchers.IO) {
        // Passes 0 only when a bank is already held and is empty; a missing or non-empty bank
        // passes null.
        val date = if (viewModel.filterBank?.let { ExercisesFilterBankKt.isEmpty(it) } == true) 0 else null
        viewModel.exercisesBankRepository.getExercisesBank(date)
    }
    when (response) {
        is Success -> {
            if (response.data.first == 200) {
                viewModel.filterBank = response.data.second
                viewModel.search(null)
            }
        }
        is Error -> viewModel._state.value = AddOrReplaceExerciseState(null, false, null, true, 7)
    }
}
