/*
 * Casts the single argument by [index] and passes it to the view model inside its viewModelScope.
 * Index 0 takes a String, index 1 takes a TimeValue, and any other index takes an r_2 whose `a`
 * text is forwarded to `parseQrCode`.
 */
package app.workout.ui2

import app.workout2.WorkoutExerciseViewModel
import imaging.r_2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import timer.TimeValue

/**
 * Forwards an observer member, a rest time or a scan result to the exercise view model.
 */
class ExerciseEventHandler(
    private val viewModel: WorkoutExerciseViewModel,
    private val index: Int
): (Any?) -> Unit{

    override fun invoke(p1: Any?) {
        when (index){

            0 -> {
                // A wrong argument type throws here, before any coroutine starts.
                val newObserMember = p1 as String
                viewModel.viewModelScope.launch {
                    viewModel.startWorkoutForExercise(newObserMember)
                }
            }

            1 -> {
               val newRestTime = p1 as TimeValue
                viewModel.viewModelScope.launch {
                    viewModel.loadExerciseItem(newRestTime)
                }
            }

            else -> {

                val result = p1 as r_2
                // A null or blank `a` is dropped, so `parseQrCode` never gets empty text.
                if (result.a.isNullOrBlank().not()) {
                    val contents = result.a
                    viewModel.viewModelScope.launch {
                        viewModel.parseQrCode(contents)
                    }
                }

            }
        }
    }
}
