/*
 * Reacts to either a selected program week or a lifecycle event by launching matching work in the
 * program view model's viewModelScope. Both branches cast the view model to ZenvoDexEventViewModel
 * and the payload to the type their variant expects.
 */
package app.program.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import kotlinx.coroutines.launch
import zenvodex.BaseZenvoDexViewModel
import zenvodex.ZenvoDexEventViewModel

// Variant 0 handles a selected program week, any other variant lifecycle events.
class ZenvoDexObserver(private val viewModel: BaseZenvoDexViewModel, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (variant) {
            0 -> {
                val weeks = payload as ZenvoDexWeeks
                // The cast throws unless the view model is a ZenvoDexEventViewModel.
                val programViewModel = viewModel as ZenvoDexEventViewModel
                val program = programViewModel.programSelected
                // With no program selected, the week selection is dropped and nothing is launched.
                if (program != null) {
                    programViewModel.viewModelScope.launch {
                        programViewModel.checkToUpdateProgramWeekSelected(program, weeks)
                    }
                }
            }
            else -> {
                // The payload must be a Lifecycle.Event, or this cast throws.
                val event = payload as Lifecycle.Event
                // Only ON_RESUME reloads workout data, so the data is refreshed each time the
                // screen resumes. Every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val programViewModel = viewModel as ZenvoDexEventViewModel
                    programViewModel.viewModelScope.launch {
                        programViewModel.loadWorkoutData()
                    }
                }
            }
        }
    }
}
