/*
 * Turns an ActionType chosen in an exercise options menu into a single effect on the workout. It
 * launches handler.c() in scope, reads the exercise from optionsState, and then branches on the
 * action's ordinal to a view-model call, a state write or a callback. The class implements
 * (ActionType) -> Unit, so an instance can be passed anywhere an action callback is expected.
 */
package app.workout.ui2

import M.d2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout.callbacks.ExerciseSelectCallback
import app.workout.model.ActionType
import app.workout.model.SeriesCountState
import app.workout4.StateWorkoutUI
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExerciseOptionsHandler(
    val scope: CoroutineScope,
    val onExerciseClick: (WorkoutExerciseItem, WorkoutSuperSerieItem?, Boolean) -> Unit,
    val exerciseViewModel: WorkoutViewModel,
    val showLoadBottomSheet: (WorkoutExerciseItem) -> Unit,
    val handler: d2_2,
    val optionsState: MutableState<ElementsToSheetModalOptions?>,
    val optionsMenuState: State<StateWorkoutUI>,
    val seriesCountBottomSheetState: MutableState<SeriesCountState>,
    val onSuperSerieClick: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    val kind: Int
) : (ActionType) -> Unit {

    /**
     * handler.c() is launched and not awaited, so the branch below can run before that coroutine
     * finishes. An ordinal with no branch does nothing beyond this launch.
     */
    private fun onAction(actionType: ActionType) {
        scope.launch { handler.c() }
        // The cast throws if optionsState holds a null or any other option type, so invoke only
        // while an ExerciseOptionsMenu is the current value.
        val exerciseState = (optionsState.value as ElementsToSheetModalOptions.ExerciseOptionsMenu)
        val exercise = exerciseState.exercise

        // Dispatch on the action's position in its enum.
        when (actionType.ordinal) {
            2 -> exerciseViewModel.updateExerciseState(
                exerciseOrder = exercise.order,
                newState = StateExercise.COMPLETED
            )
            // Writes a new SeriesCountState carrying the exercise's order, so observers of this
            // state receive which exercise it concerns.
            4 -> seriesCountBottomSheetState.value = SeriesCountState(exercise.order)
            8 -> {
                // An exercise on the N0T_INTEGRATION platform opens order detail by its order; any
                // other platform clones the exercise with a null second argument.
                if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                    exerciseViewModel.openOrderDetail(exercise.order)
                } else {
                    exerciseViewModel.cloneExercise(exercise, null)
                }
            }
            // isEditAvailable is read from optionsMenuState when the action fires, so it reflects
            // the current menu state rather than the state at construction.
            10 -> onExerciseClick(
                exercise,
                null,
                optionsMenuState.value.isEditAvailable
            )
            11 -> showLoadBottomSheet(exercise)
            // kind 0 passes 1 to ExerciseSelectCallback and any other kind passes 3, so kind 2,
            // for example, also gives 3.
            20 -> exerciseViewModel.getBlockDetailsForExercise(
                exerciseSelected = exercise,
                exerciseSelectCallback = ExerciseSelectCallback(
                    if (kind == 0) 1 else 3,
                    onSuperSerieClick
                )
            )
        }
    }

    override fun invoke(actionType: ActionType) {
        onAction(actionType)
    }
}
