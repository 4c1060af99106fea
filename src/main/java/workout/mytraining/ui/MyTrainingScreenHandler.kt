/*
 * One callback class serves three roles chosen by mode. Mode 0 wraps a search string in
 * SearchTextAction, mode 1 forwards a WorkoutAction as is, and any other mode reacts to lifecycle
 * events. The untyped argument must match the mode, or the cast throws ClassCastException. In the
 * lifecycle role, ON_RESUME also needs the view model to be a MyTrainingViewModel.
 */
package workout.mytraining.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.workout2.BaseWorkoutViewModel
import app.workout2.loadSelfAssignedItemsJob
import app.workout2.MyTrainingUiState
import app.workout2.MyTrainingViewModel
import app.workout2.NoArgAction
import app.workout2.SearchTextAction
import app.workout2.WorkoutAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class MyTrainingScreenHandler(
    val description: BaseWorkoutViewModel,
    val mode: Int,
) : Function1<Any?, Unit> {
    
    override fun invoke(any: Any?) {
        when (mode) {
            0 -> {
                val text = any as String
                description.handleEvent(SearchTextAction(text))
            }
            1 -> {
                val action = any as WorkoutAction
                description.handleEvent(action)
            }
            else -> {
                val event = any as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Show the loading state and reload the list from scratch.
                    val viewModel = description as MyTrainingViewModel
                    viewModel.screenState.value = MyTrainingUiState(true, null, null, 6)
                    val items = Ref.ObjectRef<ArrayList<Any?>>()
                    items.element = ArrayList()
                    // The list is emptied before the load job starts, so the job fills it from
                    // empty. launch returns at once, so invoke does not wait for loading to
                    // finish.
                    viewModel.trainings = emptyList()
                    viewModel.viewModelScope.launch { viewModel.loadSelfAssignedItemsJob() }
                }
                // ON_CREATE and ON_RESUME never match together, so at most one branch runs; every
                // other event is ignored.
                if (event == Lifecycle.Event.ON_CREATE) {
                    description.handleEvent(NoArgAction.resetFilters)
                }
            }
        }
    }
}
