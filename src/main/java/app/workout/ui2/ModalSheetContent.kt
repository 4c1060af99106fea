/*
 * Fills a modal sheet with the options menu for whichever item kind optionDialogState currently
 * holds. Each branch derives enabling flags from the workout state and asks a menu-options builder
 * for the entries. It pairs them with a click handler built from the shared scope, sheet state,
 * view model and dialog states held here. optionDialogState and workoutState are Compose states
 * read during composition, so changing either redraws the sheet with the new menu. The context
 * flag is forwarded unchanged to every options builder.
 */
package app.workout.ui2

import M.d2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.options.SheetOptionsMenu
import app.workout.model.WorkoutItemState
import app.workout.model.WorkoutItemState.BlockState
import app.workout.model.WorkoutItemState.NoDataState
import app.workout.model.WorkoutItemState.SingleExerciseState
import app.workout.model.WorkoutItemState.SuperSerieDetailState
import app.workout.model.WorkoutItemState.SuperSerieExerciseState
import app.workout.options.blockMenuOptions
import app.workout.options.exerciseMenuOptions
import app.workout.options.superSerieMenuOptions
import app.workout.options.workoutMenuOptions
import app.workout.ui.LoadingState
import app.workout2.ActionsInWorkout
import app.workout4.StateWorkoutUI
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import h0.b_2
import kotlinx.coroutines.CoroutineScope
import compose.graphics.P
import compose.graphics.w_2

/**
 * Keeps no state of its own; the fields are only read or forwarded to the menu builders and to a
 * handler constructed anew on each composition.
 */
class ModalSheetContent(
    private val context: Boolean,
    private val optionDialogState: MutableState<WorkoutItemState>,
    workoutState: MutableState<StateWorkoutUI>,
    private val scope: CoroutineScope,
    private val onBackNavigation: (WorkoutDataDto?) -> Unit,
    private val clearState: (WorkoutDataDto?) -> Unit,
    private val workoutStateEvents: WorkoutViewModel,
    private val sheetState: d2_2,
    private val loadingState: MutableState<LoadingState>,
    private val deleteBlocksDialogState: MutableState<ActionsInWorkout?>,
    private val workoutActionHandler: (List<ExerciseAction>) -> Unit,
    private val handleRearrangeAction: (Any?, Any?, Any?) -> Unit,
    private val selectedBlockState: MutableState<WorkoutSheetOptionModel>,
    private val onExerciseAction: (Any?, Any?) -> Unit,
    private val onSuperSerieAction: (Any?, Any?) -> Unit,
    private val onEvent: (WorkoutItem) -> Unit,
    private val obteneractionState: MutableState<Any?>
) : @Composable (ColumnScope) -> Unit {
    /**
     * Exposed only as read-only State, since this class reads the workout but never assigns it.
     */
    private val workoutState: State<StateWorkoutUI> = workoutState

    // Mostra o menu de opções correspondente ao elemento selecionado
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Box(
            modifier = d_2.b(d_2.c(Modifier.background(w_2.h, P.a), 1.0f), 0.0f, 1, 1),
            contentAlignment = b_2.z
        ) {
            // Item kinds outside the five listed leave the box empty.
            when (optionDialogState.value) {
                is NoDataState -> {
                    val isEditable = workoutState.value.availableInEdition
                    val hasBlocks = workoutState.value.blocks.isNotEmpty()
                    // True when at least one block is an exercise or a superseries; a list holding
                    // a single SUPERSERIES block is enough.
                    val isAvailable = workoutState.value.blocks.any {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    // Needs two or more blocks: one block gives false, two give true.
                    val containsBlocks = workoutState.value.blocks.size >= 2
                    // Uses the loaded-workout ActionHandler constructor, so actions run with
                    // context 1 and clearState serves as the onFinish callback.
                    SheetOptionsMenu(
                        workoutMenuOptions(context, hasBlocks, isAvailable, containsBlocks, isEditable),
                        ActionHandler(
                            scope,
                            onBackNavigation,
                            clearState,
                            workoutStateEvents,
                            sheetState,
                            loadingState,
                            deleteBlocksDialogState,
                            workoutActionHandler
                        )
                    )
                }
                is BlockState -> {
                    // Block items pass only context to their options builder; no workout flags are
                    // computed for them.
                    SheetOptionsMenu(
                        blockMenuOptions(context),
                        InsertObjectAction(
                            scope,
                            workoutStateEvents,
                            sheetState,
                            optionDialogState,
                            loadingState,
                            1
                        )
                    )
                }
                is SingleExerciseState -> {
                    // isEditable comes straight from availableInEdition and is the last argument
                    // to exerciseMenuOptions.
                    val isEditable = workoutState.value.availableInEdition
                    // Unlike the no-data menu, availability here also needs context to be true.
                    // When context is false, short-circuiting skips the block scan.
                    val isAvailable = context && workoutState.value.blocks.any {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    SheetOptionsMenu(
                        exerciseMenuOptions(context, isAvailable, isEditable),
                        ObtainWorkoutMenuActions(
                            scope,
                            handleRearrangeAction,
                            workoutStateEvents,
                            onBackNavigation,
                            sheetState,
                            optionDialogState,
                            workoutState,
                            selectedBlockState,
                            onExerciseAction,
                            1
                        )
                    )
                }
                is SuperSerieDetailState -> {
                    // The superserie detail menu depends only on context and on edition
                    // availability.
                    val options = superSerieMenuOptions(context, workoutState.value.availableInEdition)
                    SheetOptionsMenu(
                        options,
                        ActionsButton(
                            scope,
                            onSuperSerieAction,
                            onEvent,
                            workoutStateEvents,
                            sheetState,
                            optionDialogState,
                            obteneractionState,
                            selectedBlockState,
                            1
                        )
                    )
                }
                is SuperSerieExerciseState -> {
                    // The item is re-read from optionDialogState and cast because a MutableState
                    // getter cannot be smart-cast. With context false, or a superserie of one
                    // exercise, isAvailable is false; two exercises give true.
                    val isEditable = workoutState.value.availableInEdition
                    // Só com mais de um exercício na superserie
                    val isAvailable = if (context) {
                        (optionDialogState.value as SuperSerieExerciseState).superSerie.exercises.size > 1
                    } else {
                        false
                    }
                    // Reuses the single-exercise options builder, but clicks go to
                    // ActionsForSuperserie, which also receives onSuperSerieAction.
                    SheetOptionsMenu(
                        exerciseMenuOptions(context, isAvailable, isEditable),
                        ActionsForSuperserie(
                            scope,
                            handleRearrangeAction,
                            onSuperSerieAction,
                            workoutStateEvents,
                            sheetState,
                            optionDialogState,
                            workoutState,
                            selectedBlockState,
                            onExerciseAction,
                            1
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
