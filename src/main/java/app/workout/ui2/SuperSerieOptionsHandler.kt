/*
 * Applies an ActionType from a super-serie options menu. It launches a coroutine on handler, reads
 * the super-serie from menuState, and then branches on the action's ordinal to view-model calls,
 * state writes or callbacks. It is itself an (ActionType) -> Unit, and menuState must hold a
 * SuperSerieOptionsMenu when it is invoked.
 */
package app.workout.ui2

import M.d2_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.workout.model.ActionType
import app.workout.model.SuperSerieState
import app.workout.ui.CounterState
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuperSerieOptionsHandler(
    val scope: CoroutineScope,
    val superSerieAction: (WorkoutSuperSerieItem, ActionType?) -> Unit,
    val onSuperSerieClick: (WorkoutSuperSerieItem) -> Unit,
    val viewModel: WorkoutViewModel,
    val handler: d2_2,
    val menuState: MutableState<ElementsToSheetModalOptions?>,
    val sheetState: MutableState<CounterState>,
    val selectedState: MutableState<SuperSerieState>,
    val kind: Int
) : (ActionType) -> Unit {

    private fun onAction(action: ActionType) {
        // kind 0 launches a SuspendingActionCoroutine built from handler, and other kinds launch
        // handler.c(). In both cases the launch does not hold up the branch below.
        if (kind == 0) {
            scope.launch(block = SuspendingActionCoroutine(handler))
        } else {
            scope.launch { handler.c() }
        }
        // The cast throws if menuState is null or holds any other option type.
        val superSerie = (menuState.value as ElementsToSheetModalOptions.SuperSerieOptionsMenu).superSerie

        // Dispatch on the action's position in its enum.
        when (action.ordinal) {
            2 -> viewModel.updateSuperSerieState(
                superSerie = superSerie,
                newState = StateExercise.COMPLETED
            )
            4 -> selectedState.value = SuperSerieState(superSerie)
            8 -> {
                // With no integrated exercises, the entity lookup runs in the view model's
                // viewModelScope rather than in scope; otherwise order detail opens directly by
                // the super-serie's order.
                if (viewModel.hasNoIntegratedExercises(superSerie)) {
                    viewModel.viewModelScope.launch {
                        viewModel.getItemEntityForSuperSerie(superSerie)
                    }
                } else {
                    viewModel.openOrderDetail(superSerie.order)
                }
            }
            // CounterState receives true, then the super-serie's order, name, series count and
            // rest time, in constructor order.
            12 -> sheetState.value = CounterState(
                true,
                superSerie.order,
                superSerie.name,
                superSerie.numberOfSeries,
                superSerie.restTime
            )
            14 -> viewModel.updateSuperSerie(superSerie.order)
            15 -> onSuperSerieClick(superSerie)
            // superSerieAction is called with the super-serie and a null action type.
            18 -> superSerieAction(superSerie, null)
        }
    }

    override fun invoke(actionType: ActionType) {
        onAction(actionType)
    }
}
