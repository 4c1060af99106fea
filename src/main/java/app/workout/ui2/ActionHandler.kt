/*
 * Turns a sheet menu's ActionType into its UI effect, either for the workout editor or for a
 * loaded workout. Each public constructor fixes context together with the types stored in
 * viewModel and extra, and handleAction's unchecked casts depend on that pairing. Each invocation
 * first launches a coroutine on the sheet state. It then, without waiting, updates a shared
 * MutableState or calls a navigation callback. Action types a context does not list still trigger
 * the launch but change nothing else.
 */
package app.workout.ui2

import M.d2_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.workout.model.ActionType
import app.workout.ui.LoadingState
import app.workout2.ActionsInWorkout
import app.workout2.WorkoutEditorViewModel
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// context 0: ações do editor de treino; outro valor: ações do treino carregado
class ActionHandler private constructor(
    private val context: Int,
    private val scope: CoroutineScope,
    private val onBackNavigation: (WorkoutDataDto?) -> Unit,
    private val viewModel: ViewModel,
    private val onFinish: (WorkoutDataDto?) -> Unit,
    private val sheetState: d2_2,
    private val loadingState: MutableState<LoadingState>,
    private val deleteBlocksDialogState: MutableState<ActionsInWorkout?>,
    private val extra: Any
) : (ActionType) -> Unit {
    /**
     * Editor form: sets context 0 and stores showMoveExercisesDialogState as extra, which the
     * INFORMATION branch later casts back to MutableState<Boolean>.
     */
    constructor(
        scope: CoroutineScope,
        onBackNavigation: (WorkoutDataDto?) -> Unit,
        viewModel: WorkoutEditorViewModel,
        onFinish: (WorkoutDataDto?) -> Unit,
        sheetState: d2_2,
        loadingState: MutableState<LoadingState>,
        deleteBlocksDialogState: MutableState<ActionsInWorkout?>,
        showMoveExercisesDialogState: MutableState<Boolean>
    ) : this(
        0, scope, onBackNavigation, viewModel, onFinish, sheetState, loadingState,
        deleteBlocksDialogState, showMoveExercisesDialogState
    )

    /**
     * Loaded-workout form: sets context 1 and stores workoutActionHandler as extra for the PREVIEW
     * branch. Here onFinish is declared before workoutState, unlike the editor form, yet both
     * reach the same primary-constructor slots.
     */
    constructor(
        scope: CoroutineScope,
        onBackNavigation: (WorkoutDataDto?) -> Unit,
        onFinish: (WorkoutDataDto?) -> Unit,
        workoutState: WorkoutViewModel,
        sheetState: d2_2,
        loadingState: MutableState<LoadingState>,
        deleteBlocksDialogState: MutableState<ActionsInWorkout?>,
        workoutActionHandler: (List<ExerciseAction>) -> Unit
    ) : this(
        1, scope, onBackNavigation, workoutState, onFinish, sheetState, loadingState,
        deleteBlocksDialogState, workoutActionHandler
    )

    /**
     * Lets the handler be passed wherever an (ActionType) -> Unit callback is expected.
     */
    override fun invoke(actionType: ActionType) = handleAction(actionType)

    /**
     * The casts of extra to generic types cannot be checked at run time, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAction(actionType: ActionType) {
        when (context) {
            0 -> {
                // launch returns at once, so the branch below runs while SuspendCallStepE is still
                // awaiting hide() on the sheet.
                scope.launch(block = SuspendCallStepE(sheetState))
                when (actionType) {
                    ActionType.INFORMATION -> (extra as MutableState<Boolean>).value = true
                    ActionType.SAVE -> {
                        // The cast holds because only the constructor taking a
                        // WorkoutEditorViewModel sets context 0.
                        val editorViewModel = viewModel as WorkoutEditorViewModel
                        val items = editorViewModel.workoutName
                        val blocks = editorViewModel.exercises.map { it.toWorkoutBlockDetail() }
                        // Saving in the editor hands the built data to onBackNavigation, whereas
                        // the loaded-workout SAVE goes through onFinish.
                        onBackNavigation(WorkoutDataDto(name = items, workoutBlockDetailList = blocks))
                    }

                    ActionType.CREATE_SUPER_SERIES -> deleteBlocksDialogState.value =
                        ActionsInWorkout(ActionType.CREATE_SUPER_SERIES, emptyList())

                    ActionType.SELECT_ALL -> loadingState.value = LoadingState(true)
                    ActionType.REMOVE_SELECTION -> deleteBlocksDialogState.value =
                        ActionsInWorkout(ActionType.DELETE_MULTIPLE, emptyList())

                    // Here REMOVE calls onFinish(null); the loaded-workout branch calls
                    // onBackNavigation(null) instead.
                    ActionType.REMOVE -> onFinish(null)
                    else -> {}
                }
            }

            else -> {
                scope.launch(block = WorkoutActionSheetStep(sheetState))
                when (actionType) {
                    ActionType.PREVIEW -> {
                        val workoutViewModel = viewModel as WorkoutViewModel
                        // PREVIEW wraps the view model, the value 0 and extra (cast back to the
                        // list callback) into a WorkoutEventCallback for handleWorkoutEvent.
                        workoutViewModel.handleWorkoutEvent(
                            WorkoutEventCallback(
                                workoutViewModel,
                                0,
                                extra as (List<ExerciseAction>) -> Unit
                            )
                        )
                    }

                    ActionType.SAVE -> onFinish((viewModel as WorkoutViewModel).buildWorkoutData())
                    // The posted ActionsInWorkout carries CANCEL_MULTIPLE, not the chosen
                    // ActionType; every dialog branch here posts an empty list.
                    ActionType.MOVE_AND_REPLACE_SELECTION -> deleteBlocksDialogState.value =
                        ActionsInWorkout(ActionType.CANCEL_MULTIPLE, emptyList())

                    ActionType.CREATE_SUPER_SERIES -> deleteBlocksDialogState.value =
                        ActionsInWorkout(ActionType.CREATE_SUPER_SERIES, emptyList())

                    ActionType.REMOVE_SELECTION -> deleteBlocksDialogState.value =
                        ActionsInWorkout(ActionType.DELETE_MULTIPLE, emptyList())

                    ActionType.REMOVE -> onBackNavigation(null)
                    ActionType.SELECT_ALL -> loadingState.value = LoadingState(true)
                    ActionType.VALIDATE_SELECTION -> deleteBlocksDialogState.value =
                        ActionsInWorkout(ActionType.VALIDATE_MULTIPLE, emptyList())

                    else -> {}
                }
            }
        }
    }
}
