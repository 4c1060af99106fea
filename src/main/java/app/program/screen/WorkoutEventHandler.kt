/*
 * Routes a payload to the detail view model by variant. Variant 0 treats it as an event id String
 * and reloads the event in a coroutine. Any other variant applies it as ExerciseData and then
 * clears the UI event. A payload of the wrong type throws ClassCastException.
 */
package app.program.screen

import androidx.lifecycle.viewModelScope
import app.workout.detail.BaseDetailEventViewModel
import app.workout.detail.ExerciseData
import kotlinx.coroutines.launch

class WorkoutEventHandler(private val viewModel: BaseDetailEventViewModel, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (variant) {
            0 -> viewModel.viewModelScope.launch {
                viewModel.reloadEvent(payload as String)
            }
            else -> {
                viewModel.updateEventState(payload as ExerciseData)
                viewModel.clearUiEvent()
            }
        }
    }
}
