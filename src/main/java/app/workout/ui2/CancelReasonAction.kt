/*
 * Turns a dialog choice, picked by id, into an action on the workout view model. Cancellation ids
 * read the selected workout from selectionState, report it with a fixed reason and then set both
 * states to null, while ids 0, 4 and 5 set selectionState to false and either set the dialog flag
 * or hand the view model a WorkoutChangeCallback. A caller invoking a cancellation id is expected
 * to have stored a WorkoutUiState or null in selectionState.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import app.common.MaterialScaffoldStateKt
import app.workout.mapper.WorkoutListMapper
import app.workout.model.WorkoutUiState
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import kotlin.jvm.internal.Lambda

class CancelReasonAction(
    val selectionState: MutableState<Any?>,
    val presenter: WorkoutViewModel,
    val dialogState: MutableState<Any?>,
    val id: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Takes the view model first and swaps it with selectionState before delegating, so both
     * argument orders build the same action.
     */
    constructor(
        presenter: WorkoutViewModel,
        selectionState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        id: Int
    ) : this(selectionState, presenter, dialogState, id)

    override fun invoke() {
        // Ids 1 and 6, ids 2 and 7, and id 3 with every other value each share one cancellation
        // reason; for example id 9 reports NOT_SUITABLE_FOR_ME.
        when (this.id) {
            0 -> {
                val workoutItems = this.presenter.workoutItems
                // The view model's list is replaced by the mapper's result before selectionState
                // is reset and the dialog flag is set.
                this.presenter.workoutItems = WorkoutListMapper.hasPendingExercises(workoutItems)
                this.selectionState.value = false
                MaterialScaffoldStateKt.setShowDialog(this.dialogState, true)
            }

            1 -> {
                // A null selection skips the report, but both states are still set to null below,
                // so the dialog state ends up null either way.
                val value2 = this.selectionState.value as WorkoutUiState?
                if (value2 != null) {
                    this.presenter.handleCancellation(value2, CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                }
                this.selectionState.value = null
                this.dialogState.value = null
            }

            2 -> {
                val value3 = this.selectionState.value as WorkoutUiState?
                if (value3 != null) {
                    this.presenter.handleCancellation(value3, CancellationReasonWorkout.BE_INJURED)
                }
                this.selectionState.value = null
                this.dialogState.value = null
            }

            3 -> {
                val value4 = this.selectionState.value as WorkoutUiState?
                if (value4 != null) {
                    this.presenter.handleCancellation(value4, CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                }
                this.selectionState.value = null
                this.dialogState.value = null
            }

            4 -> {
                val workoutItems2 = this.presenter.workoutItems
                this.presenter.workoutItems = WorkoutListMapper.hasPendingExercises(workoutItems2)
                this.selectionState.value = false
                // Unlike id 0, the dialog flag is not set here; dialogState is passed to a
                // callback built with id 3 instead.
                this.presenter.onWorkoutChanged(WorkoutChangeCallback(this.presenter, this.dialogState, 3))
            }

            5 -> {
                this.selectionState.value = false
                // Same as id 4 without the workoutItems update, and the callback is built with id
                // 4.
                this.presenter.onWorkoutChanged(WorkoutChangeCallback(this.presenter, this.dialogState, 4))
            }

            6 -> {
                val value5 = this.selectionState.value as WorkoutUiState?
                if (value5 != null) {
                    this.presenter.handleCancellation(value5, CancellationReasonWorkout.LACK_OF_MATERIAL_OR_SPACE)
                }
                this.selectionState.value = null
                this.dialogState.value = null
            }

            7 -> {
                val value6 = this.selectionState.value as WorkoutUiState?
                if (value6 != null) {
                    this.presenter.handleCancellation(value6, CancellationReasonWorkout.BE_INJURED)
                }
                this.selectionState.value = null
                this.dialogState.value = null
            }

            else -> {
                val value7 = this.selectionState.value as WorkoutUiState?
                if (value7 != null) {
                    this.presenter.handleCancellation(value7, CancellationReasonWorkout.NOT_SUITABLE_FOR_ME)
                }
                this.selectionState.value = null
                this.dialogState.value = null
            }
        }
    }
}
