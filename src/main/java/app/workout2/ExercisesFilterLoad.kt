package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

/**
 * Shows loading, runs the cached bank load on IO, then applies an unfiltered search before
 * starting a separate refresh fetch.
 */
private suspend fun ExercisesBankViewModel.ExercisesFilterLoad() {
    this.state.value = AddOrReplaceExerciseState(loading = true, currentIdTypeWorkout = this.mode)
    val result = withContext(Dispatchers.IO) {
        this@ExercisesFilterLoad.LoadExerciseBankSuspend()
    }
    this.filterBank = result
    this.search(searchText = null)
    // The launch does not suspend, so this function returns before the fetch finishes.
    viewModelScope.launch {
        FetchExercisesBank()
    }


}
