/*
 * Bundles several callbacks into one class, where the branch number decides how the untyped
 * constructor values are cast and used. Branch 0 snaps a slider position to its nearest tick,
 * either finishing at once or launching a snap animation. Branches 1 and 2 read a validation
 * result for an intensity or an effort field and update error, text and "changed" flags. Branches
 * 3 to 6 first launch a sheet job on the coroutine scope and then act on the chosen action's
 * ordinal, and any other branch launches ActionMenuEffect. Callers must pass values whose types
 * match the casts of the branch they choose, or a ClassCastException follows.
 */
package workout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.workout2.ActionsInWorkout
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import dialogs.ShowDialogState
import dialogs.SuperSerieEditDialogState
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import platform.CallbackAdapter
import app.workout.ui2.ActionMenuEffect
import sheets.ExerciseInSuperSerieCallback
import sheets.ExerciseInSuperSerieSheetJob
import sheets.ExerciseOptionsSheetJob
import sheets.MultipleActionsSheetJob
import sheets.SuperSerieOptionsSheetJob
import state.WorkoutListState
import viewmodel.ExerciseActionJob
import viewmodel.ExerciseCoroutine
import viewmodel.SelectionAction
import viewmodel.SuperSerieActionJob
import viewmodel.SuperSerieExerciseCoroutine
import viewmodel.SuperSerieOrderJob
import viewmodel.SuperSerieSelection
import viewmodel.WorkoutListViewModel
import viewmodel.WorkoutUiState

/**
 * Shared one-argument callback; [branch] selects which of its behaviours runs
 * and how the captured values are used.
 */
class ActionMenuHandler(
    val scope: Any?,
    val callback: Any?,
    val viewModel: Any?,
    val onEdit: Any?,
    val optionsState: Any?,
    val pendingState: Any?,
    val pager: Any?,
    val branch: Int
) : (Any?) -> Unit {

    /**
     * Takes the coroutine scope as its first argument and stores it in optionsState, keeping every
     * other value in the same slot as the primary constructor.
     */
    constructor(
        optionsState: CoroutineScope,
        scope: Any?,
        callback: Function<*>,
        viewModel: Any?,
        onEdit: Any?,
        pendingState: MutableState<*>,
        pager: Any?,
        branch: Int
    ) : this(scope, callback, viewModel, onEdit, optionsState, pendingState, pager, branch)

    /**
     * Branch 0 runs inline, branches 1 and 2 expect a Pair, and every other branch, including
     * negative values, expects an ActionsInWorkout.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // The velocity is not used for choosing the target and is only handed on to the
                // snap animation.
                val velocity = (p1 as Number).toFloat()
                val current = (scope as MutableFloatState).floatValue
                val tickFractions = callback as List<*>
                // The tick fractions are mapped into pixels between these bounds: with min 0, max
                // 200, ticks 0, 0.5 and 1 and a current value of 120, the distances are 120, 20
                // and 80, so 0.5 wins and the target becomes 100.
                val minPx = (viewModel as Ref.FloatRef).element
                val maxPx = (onEdit as Ref.FloatRef).element
                // Snaps to the tick closest to the current position
                val closest = tickFractions.minByOrNull {
                    abs(lerp(minPx, maxPx, (it as Number).toFloat()) - current)
                } as Float?
                val targetValue = if (closest != null) {
                    lerp(minPx, maxPx, closest)
                } else {
                    current
                }
                // This uses exact float equality; when the value already sits on the tick, the
                // finish callback runs only if no drag is in progress, and otherwise an animation
                // from current to target is launched.
                if (current == targetValue) {
                    if (!(pendingState as SliderDraggableState).isDragging.value) {
                        val onFinished = pager as (() -> Unit)?
                        onFinished?.invoke()
                    }
                } else {
                    (optionsState as CoroutineScope).launch(
                        block = SliderSnapAnimation(
                            pendingState as SliderDraggableState,
                            current,
                            targetValue,
                            velocity,
                            pager as (() -> Unit)?,
                            null
                        )
                    )
                }
            }
            1 -> handleSearchResult(p1 as Pair<*, *>)
            2 -> handleSearchResult(p1 as Pair<*, *>)
            3 -> handleAction(p1 as ActionsInWorkout)
            4 -> handleAction(p1 as ActionsInWorkout)
            5 -> handleAction(p1 as ActionsInWorkout)
            6 -> handleAction(p1 as ActionsInWorkout)
            else -> handleAction(p1 as ActionsInWorkout)
        }
    }

    /**
     * Each menu branch launches its sheet job, built from onEdit, before handling the action.
     * Cases are chosen by ActionsInWorkout ordinal, so reordering that enum changes which case
     * runs, and ordinals that are not listed only trigger the sheet job.
     */
    fun handleAction(action: ActionsInWorkout) {
        // Options are told apart by their position in ActionsInWorkout
        when (branch) {
            // For the multiple-selection menu, ordinals 0, 3, 5 and 9 publish a SelectionAction
            // with an empty list into pager. Ordinal 1 opens the dialog through pendingState, 15
            // passes the current selection from WorkoutListState to callback, and 18 calls scope
            // with null.
            3 -> {
                (optionsState as CoroutineScope).launch(block = MultipleActionsSheetJob(onEdit as WorkoutRepository, null))
                when (action.ordinal) {
                    0 -> (pager as MutableState<Any?>).value =
                        SelectionAction(ActionsInWorkout.CREATE_SUPER_SERIES, emptyList<Any>())
                    1 -> (pendingState as MutableState<Any?>).value = ShowDialogState(true)
                    3 -> (pager as MutableState<Any?>).value =
                        SelectionAction(ActionsInWorkout.VALIDATE_MULTIPLE, emptyList<Any>())
                    5 -> (pager as MutableState<Any?>).value =
                        SelectionAction(ActionsInWorkout.CANCEL_MULTIPLE, emptyList<Any>())
                    9 -> (pager as MutableState<Any?>).value =
                        SelectionAction(ActionsInWorkout.DELETE_MULTIPLE, emptyList<Any>())
                    15 -> (callback as (Any?) -> Unit).invoke((viewModel as WorkoutListState).selectedItems())
                    18 -> (scope as (Any?) -> Unit).invoke(null)
                }
            }
            // pendingState must currently hold an ExerciseOptionsMenu, because both a null value
            // and another menu type make the cast throw.
            4 -> {
                (optionsState as CoroutineScope).launch(block = ExerciseOptionsSheetJob(onEdit as WorkoutRepository, null))
                val menu = (pendingState as MutableState<ElementsToSheetModalOptions?>).value
                    as ElementsToSheetModalOptions.ExerciseOptionsMenu
                val exercise: WorkoutExerciseItem = menu.exercise
                when (action.ordinal) {
                    // Exercises with the N0T_INTEGRATION platform are removed at once by their
                    // order, while all others go through ExerciseActionJob in the view model's
                    // scope.
                    8 -> if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                        (scope as WorkoutListViewModel).deleteByOrder(exercise.order)
                    } else {
                        val listViewModel = scope as WorkoutListViewModel
                        listViewModel.viewModelScope.launch(
                            block = ExerciseActionJob(listViewModel, null, exercise, null)
                        )
                    }
                    20 -> {
                        val listViewModel = scope as WorkoutListViewModel
                        // pager is wrapped in a CallbackAdapter, and that adapter is what
                        // ExerciseCoroutine receives.
                        val adapter = CallbackAdapter(2, pager as Function2<*, *, *>)
                        listViewModel.viewModelScope.launch(
                            block = ExerciseCoroutine(adapter, exercise, listViewModel, null)
                        )
                    }
                    10 -> (callback as (Any?, Any?) -> Unit).invoke(exercise, null)
                    11 -> (viewModel as (Any?) -> Unit).invoke(exercise)
                }
            }
            // The super-serie menu requires pendingState to hold a SuperSerieOptionsMenu.
            5 -> {
                (optionsState as CoroutineScope).launch(block = SuperSerieOptionsSheetJob(onEdit as WorkoutRepository, null))
                val menu = (pendingState as MutableState<ElementsToSheetModalOptions?>).value
                    as ElementsToSheetModalOptions.SuperSerieOptionsMenu
                val superSerie: WorkoutSuperSerieItem = menu.superSerie
                when (action.ordinal) {
                    8 -> {
                        val listViewModel = scope as WorkoutListViewModel
                        val exercises = superSerie.exercises
                        // all returns true for an empty exercise list, so a super-serie with no
                        // exercises is also deleted directly by order.
                        if (exercises.all { it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION }) {
                            listViewModel.deleteByOrder(superSerie.order)
                        } else {
                            listViewModel.viewModelScope.launch(
                                block = SuperSerieActionJob(listViewModel, superSerie, null)
                            )
                        }
                    }
                    12 -> {
                        val editDialog = pager as MutableState<Any?>
                        val order = superSerie.order
                        val numberOfSeries = superSerie.numberOfSeries
                        val name = superSerie.name
                        val restTime = superSerie.restTime
                        // The dialog is opened prefilled, and the constructor takes name before
                        // numberOfSeries, which differs from the order the values are read above.
                        editDialog.value = SuperSerieEditDialogState(true, order, name, numberOfSeries, restTime)
                    }
                    18 -> (viewModel as (Any?, Any?) -> Unit).invoke(superSerie, null)
                    14 -> {
                        val listViewModel = scope as WorkoutListViewModel
                        val order = superSerie.order
                        listViewModel.viewModelScope.launch(
                            block = SuperSerieOrderJob(listViewModel, order, null)
                        )
                    }
                    15 -> (callback as (Any?) -> Unit).invoke(superSerie)
                }
            }
            // This branch expects an ExerciseInSuperSerieOptionMenu and takes both the parent
            // super-serie and the exercise from it.
            6 -> {
                (optionsState as CoroutineScope).launch(block = ExerciseInSuperSerieSheetJob(onEdit as WorkoutRepository, null))
                val menu = (pendingState as MutableState<ElementsToSheetModalOptions?>).value
                    as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                val superSerie: WorkoutSuperSerieItem = menu.superSerie
                val exercise: WorkoutExerciseItem = menu.exercise
                when (action.ordinal) {
                    // Unlike the single-exercise branch, the N0T_INTEGRATION case is still handled
                    // in a coroutine, through SuperSerieSelection.
                    8 -> if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                        val listViewModel = scope as WorkoutListViewModel
                        listViewModel.viewModelScope.launch(
                            block = SuperSerieSelection(listViewModel, superSerie, exercise, null)
                        )
                    } else {
                        val listViewModel = scope as WorkoutListViewModel
                        listViewModel.viewModelScope.launch(
                            block = ExerciseActionJob(listViewModel, superSerie, exercise, null)
                        )
                    }
                    20 -> {
                        val listViewModel = scope as WorkoutListViewModel
                        // The completion callback receives pager, the current menu and the value
                        // 1.
                        val onComplete = ExerciseInSuperSerieCallback(pager as Function2<*, *, *>, menu, 1)
                        listViewModel.viewModelScope.launch(
                            block = SuperSerieExerciseCoroutine(onComplete, exercise, superSerie, null)
                        )
                    }
                    // The argument order differs between the two callbacks: callback gets exercise
                    // then super-serie, while viewModel gets super-serie then exercise.
                    10 -> (callback as (Any?, Any?) -> Unit).invoke(exercise, superSerie)
                    11 -> (viewModel as (Any?, Any?) -> Unit).invoke(superSerie, exercise)
                }
            }
            else -> {
                (optionsState as CoroutineScope).launch(
                    block = ActionMenuEffect(
                        scope as WorkoutRepository,
                        action,
                        callback as (Any?) -> Unit,
                        viewModel as WorkoutUiState,
                        onEdit as (Any?, Any?) -> Unit,
                        pendingState as MutableState<Any?>,
                        pager as MutableState<Any?>,
                        null
                    )
                )
            }
        }
    }

    /**
     * result.first is taken as the error flag and result.second as the new text; branch 1 compares
     * against an intensity type and any other branch against an effort type.
     */
    fun handleSearchResult(result: Pair<*, *>) {
        when (branch) {
            1 -> {
                val errorState = viewModel as MutableState<Boolean>
                errorState.value = result.first as Boolean
                // When the check on onEdit's state holds, it overrides the result: the text is
                // cleared and the error flag is reset.
                if (com.bumptech.glide.c_2.P0(onEdit as MutableState<*>)) {
                    (optionsState as MutableState<String?>).value = null
                    errorState.value = false
                } else {
                    (optionsState as MutableState<String?>).value = result.second as String?
                }
                // The flag in pager becomes true only when the text or the type differs from its
                // initial value and there is no error, since && binds tighter than ||. With equal
                // text and type it is false; with new text and no error it is true; with new text
                // and an error it is false.
                val initialText = scope as String?
                val text = (optionsState as MutableState<String?>).value
                val selectedType = (pendingState as MutableState<*>).value as WorkoutIntensityType?
                val initialType = callback as WorkoutIntensityType?
                (pager as MutableState<Boolean>).value =
                    !(initialText == text && selectedType == initialType || errorState.value)
            }
            else -> {
                // Follows the same steps as branch 1, but the selected and initial types are
                // effort types.
                val errorState = viewModel as MutableState<Boolean>
                errorState.value = result.first as Boolean
                if (com.bumptech.glide.c_2.P0(onEdit as MutableState<*>)) {
                    (optionsState as MutableState<String?>).value = null
                    errorState.value = false
                } else {
                    (optionsState as MutableState<String?>).value = result.second as String?
                }
                val initialText = scope as String?
                val text = (optionsState as MutableState<String?>).value
                val selectedType = (pendingState as MutableState<*>).value as WorkoutEffortType?
                val initialType = callback as WorkoutEffortType?
                (pager as MutableState<Boolean>).value =
                    !(initialText == text && selectedType == initialType || errorState.value)
            }
        }
    }
}
