/*
 * Loads the exercise filter bank on the IO dispatcher after showing a loading state, then runs a
 * search with no query and starts fetching the exercise bank.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank

internal suspend fun ExercisesBankViewModel.ExercisesFilterLoad() {
    this._state.value = AddOrReplaceExerciseState(null, true, this.mode, false, 9)
    val result = withContext(Dispatchers.IO) {
        LoadExerciseBankSuspend(this@ExercisesFilterLoad, null).invokeSuspend(Unit) as ExercisesFilterBank
    }
    this.filterBank = result
    this.search(null)
    // Launched in viewModelScope, so this function returns without waiting for that fetch.
    viewModelScope.launch {
        fetchExercisesBank(this@ExercisesFilterLoad)
    }


}
