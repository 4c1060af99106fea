/*
 * Renders the body of a workout bottom sheet: a white, full-width Box holding an option list whose
 * contents depend on the menu type stored in selectedOption. Two public constructors feed one
 * private one. The WorkoutViewModel form yields variant 0 and the WorkoutEditorViewModel form
 * yields variant 1, and renderSheet casts the shared viewModel, workoutState and onCancel fields
 * back to the matching types. Each branch reads the current workout state to build an option map,
 * then passes that map to SheetOptionsList together with an action object made from the stored
 * callbacks and states. When selectedOption holds none of the five menu types, the Box is emitted
 * empty.
 */
package app.workout.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.actions.SheetCallback
import app.workout.menu.MenuOptions
import app.workout.sheet.SheetMenuAction
import app.workout.sheet.SheetOptionsList
import app.workout2.EditorWorkoutState
import app.workout2.WorkoutEditorViewModel
import app.workout4.StateWorkoutUI
import app.workout4.WorkoutViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import app.workout.model.ActionType
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Field types are loose where the variants differ: workoutState holds StateWorkoutUI in variant 0
 * and EditorWorkoutState in variant 1, and onCancel takes three arguments in variant 0 and two in
 * variant 1. Any other pairing throws ClassCastException when rendered.
 */
class WorkoutSheetContent private constructor(
    val variant: Int,
    val selectedOption: MutableState<ElementsToSheetModalOptions?>,
    val workoutState: State<*>,
    val scope: CoroutineScope,
    val onOptionSelected: (Any?) -> Unit,
    val viewModel: ViewModel,
    val onAddExercise: (Any?) -> Unit,
    val sheetHandler: ModalBottomSheetState,
    val showDialog: MutableState<Boolean>,
    val onAddSuperSeries: MutableState<Boolean>,
    val onDelete: MutableState<Boolean>,
    val onEdit: (Any?, Any?) -> Unit,
    val onMove: (Any?, Any?) -> Unit,
    val onUndo: (Any?) -> Unit,
    val onCancel: Function<Unit>,
    val onReorder: MutableState<Boolean>
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Variant 1: each argument goes to the field of the same name; onCancel must take two
     * arguments.
     */
    constructor(
        selectedOption: MutableState<ElementsToSheetModalOptions?>,
        workoutState: MutableState<*>,
        scope: CoroutineScope,
        onOptionSelected: (Any?) -> Unit,
        viewModel: WorkoutEditorViewModel,
        onAddExercise: (Any?) -> Unit,
        sheetHandler: ModalBottomSheetState,
        showDialog: MutableState<Boolean>,
        onAddSuperSeries: MutableState<Boolean>,
        onDelete: MutableState<Boolean>,
        onEdit: (Any?, Any?) -> Unit,
        onMove: (Any?, Any?) -> Unit,
        onUndo: (Any?) -> Unit,
        onCancel: (Any?, Any?) -> Unit,
        onReorder: MutableState<Boolean>
    ) : this(
        1, selectedOption, workoutState, scope, onOptionSelected, viewModel, onAddExercise, sheetHandler,
        showDialog, onAddSuperSeries, onDelete, onEdit, onMove, onUndo, onCancel, onReorder
    )

    /**
     * Variant 0: argument order differs from the editor form, with onAddExercise before viewModel
     * and onCancel before onDelete, but delegation still puts each into the field of the same
     * name.
     */
    constructor(
        selectedOption: MutableState<ElementsToSheetModalOptions?>,
        workoutState: MutableState<*>,
        scope: CoroutineScope,
        onOptionSelected: (Any?) -> Unit,
        onAddExercise: (Any?) -> Unit,
        viewModel: WorkoutViewModel,
        sheetHandler: ModalBottomSheetState,
        showDialog: MutableState<Boolean>,
        onAddSuperSeries: MutableState<Boolean>,
        onCancel: (Any?, Any?, Any?) -> Unit,
        onDelete: MutableState<Boolean>,
        onEdit: (Any?, Any?) -> Unit,
        onMove: (Any?, Any?) -> Unit,
        onUndo: (Any?) -> Unit,
        onReorder: MutableState<Boolean>
    ) : this(
        0, selectedOption, workoutState, scope, onOptionSelected, viewModel, onAddExercise, sheetHandler,
        showDialog, onAddSuperSeries, onDelete, onEdit, onMove, onUndo, onCancel, onReorder
    )

    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        renderSheet(p1, p2, p3)
    }

    /**
     * Emits one layout node per call; alignment, shape and the Modifier companion are shared, and
     * the variant selects which view-model and state types fill it.
     */
    fun renderSheet(sheetWrapper: ColumnScope, composer: Composer, i: Int) {
        val contentAlignment = Alignment.TopStart
        val shape = RectangleShape
        val modifierCompanion = Modifier
        when (variant) {
            0 -> {
                // When the changed bits masked by 0x51 equal 16 and the composer permits skipping,
                // the previous output is kept and nothing below runs.
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // At least 1.dp tall, so the Box still has height when the fallback branch below
                // emits no options.
                val modifier = modifierCompanion.background(Color.White, shape)
                    .fillMaxWidth(1.0f)
                    .defaultMinSize(minHeight = 1.dp)
                // This cast and the next hold only for instances built by the WorkoutViewModel
                // constructor.
                val workoutViewModel = viewModel as WorkoutViewModel
                val onExerciseAction = onCancel as (Any?, Any?, Any?) -> Unit
                // Emits the Box node that hosts the sheet's options
                val measurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // Fails composition unless the composer's applier is an Applier, before any node
                // is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // On first composition a new ComposeUiNode is inserted; on later passes the
                // existing node is reused rather than recreated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Each Updater.set writes to the node only when inserting or when the value
                // differs from the one last recorded, so an unchanged policy, locals, key hash or
                // modifier causes no node update.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Reading the MutableState here subscribes this composition to it, so choosing
                // another menu recomposes the sheet; reading it once makes every check below test
                // the same value.
                val option = selectedOption.value
                if (option is ElementsToSheetModalOptions.WorkoutOptionMenu) {
                    // Each menu type has its own replaceable group with a distinct key, so
                    // switching types replaces the previous group's slots rather than reusing
                    // them.
                    composer.startReplaceableGroup(-543732440)
                    val isEditable = (workoutState.value as StateWorkoutUI).isEditable
                    val items = (workoutState.value as StateWorkoutUI).workoutItems
                    // True when any item is an exercise or a super series; an empty list gives
                    // false.
                    val hasExercises = items.any {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    // The fourth flag needs two or more items: a workout with one block passes
                    // false.
                    val options = MenuOptions.workoutOptions(
                        true, false, hasExercises,
                        (workoutState.value as StateWorkoutUI).workoutItems.size >= 2, isEditable
                    )
                    // The action object is built anew on every recomposition from the stored
                    // scope, callbacks and states.
                    SheetOptionsList(
                        options,
                        SheetMenuAction(
                            scope, onOptionSelected, onAddExercise, workoutViewModel, sheetHandler,
                            showDialog, onAddSuperSeries, 3
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.BlockOptionMenu) {
                    composer.startReplaceableGroup(-540374241)
                    // Block options take no workout state, so only selectedOption decides this
                    // branch.
                    SheetOptionsList(
                        MenuOptions.blockOptions(true),
                        BlockMenuAction(scope, workoutViewModel, sheetHandler, selectedOption, showDialog, 0),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.ExerciseOptionMenu) {
                    composer.startReplaceableGroup(-538672217)
                    val isEditable = (workoutState.value as StateWorkoutUI).isEditable
                    val items = (workoutState.value as StateWorkoutUI).workoutItems
                    val hasExercises = items.any {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    // Uses the same exercise-or-super-series test as the workout menu, together
                    // with isEditable.
                    SheetOptionsList(
                        MenuOptions.exerciseOptions(true, hasExercises, isEditable),
                        ExerciseMenuAction(
                            scope, onExerciseAction, workoutViewModel, onOptionSelected, sheetHandler,
                            selectedOption, workoutState, onDelete, onEdit, 0
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.SuperSerieOptionMenu) {
                    composer.startReplaceableGroup(-535275919)
                    val options = MenuOptions.superSerieOptions(true, (workoutState.value as StateWorkoutUI).isEditable)
                    SheetOptionsList(
                        options,
                        SuperSerieMenuAction(
                            scope, onMove, onUndo, workoutViewModel, sheetHandler, selectedOption,
                            onReorder, onDelete, 0
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu) {
                    composer.startReplaceableGroup(-531591011)
                    val isEditable = (workoutState.value as StateWorkoutUI).isEditable
                    // Re-reads selectedOption.value for the cast; within one pass it is the same
                    // value the check above matched.
                    val superSerieOption =
                        selectedOption.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                    SheetOptionsList(
                        MenuOptions.exerciseOptions(true, superSerieOption.superSerie.exercises.size > 1, isEditable),
                        SuperSerieExerciseMenuAction(
                            scope, onExerciseAction, onMove, workoutViewModel, sheetHandler, selectedOption,
                            workoutState, onDelete, onEdit, 0
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-527710896)
                    composer.endReplaceableGroup()
                }
                // Closes the node opened by startReusableNode; every branch above ends its own
                // group first, so start and end calls stay balanced.
                composer.endNode()
            }
            else -> {
                // Same skip test, modifier and Box emission as variant 0, with editor types in
                // place of the WorkoutViewModel ones.
                if ((i and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = modifierCompanion.background(Color.White, shape)
                    .fillMaxWidth(1.0f)
                    .defaultMinSize(minHeight = 1.dp)
                // These casts hold only for instances built by the WorkoutEditorViewModel
                // constructor.
                val editorViewModel = viewModel as WorkoutEditorViewModel
                val onEditorAction = onCancel as (Any?, Any?) -> Unit
                // Emits the Box node that hosts the sheet's options
                val measurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val option = selectedOption.value
                if (option is ElementsToSheetModalOptions.WorkoutOptionMenu) {
                    composer.startReplaceableGroup(493812974)
                    val hasItems = !(workoutState.value as EditorWorkoutState).workoutItems.isEmpty()
                    val items = (workoutState.value as EditorWorkoutState).workoutItems
                    // Only EXERCISE items count here; variant 0 also counts SUPERSERIES.
                    val hasExercise = items.any { it.type == WorkoutItemType.EXERCISE }
                    val hasSeveralItems = (workoutState.value as EditorWorkoutState).workoutItems.size >= 2
                    // The LinkedHashMap keeps insertion order. With one exercise item the keys are
                    // ADD_EXERCISE, CREATE_SUPER_SERIES, CREATE_BLOCK, DELETE_MULTIPLE,
                    // CANCEL_SESSION. An empty workout gives ADD_EXERCISE, CREATE_BLOCK,
                    // CANCEL_SESSION. REORDER appears only with two or more items.
                    val options = LinkedHashMap<ActionType, Boolean>()
                    options[ActionType.ADD_EXERCISE] = true
                    if (hasExercise) {
                        options[ActionType.CREATE_SUPER_SERIES] = true
                    }
                    options[ActionType.CREATE_BLOCK] = true
                    if (hasItems) {
                        options[ActionType.DELETE_MULTIPLE] = true
                    }
                    if (hasSeveralItems) {
                        options[ActionType.REORDER] = true
                    }
                    options[ActionType.CANCEL_SESSION] = true
                    // Unlike variant 0's SheetMenuAction, WorkoutMenuAction also receives
                    // onDelete.
                    SheetOptionsList(
                        options,
                        WorkoutMenuAction(
                            scope, onOptionSelected, editorViewModel, onAddExercise, sheetHandler,
                            showDialog, onAddSuperSeries, onDelete
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.BlockOptionMenu) {
                    composer.startReplaceableGroup(496497264)
                    SheetOptionsList(
                        MenuOptions.blockOptions(true),
                        SheetCallback(scope, editorViewModel, sheetHandler, selectedOption, showDialog, 11),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.ExerciseOptionMenu) {
                    composer.startReplaceableGroup(498109233)
                    // Counts exercises and super series together: one of each gives a size of 2,
                    // so editorExerciseOptions gets true.
                    val exercises = (workoutState.value as EditorWorkoutState).workoutItems.filter {
                        it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES
                    }
                    SheetOptionsList(
                        MenuOptions.editorExerciseOptions(exercises.size > 1),
                        SheetMenuAction(
                            scope, editorViewModel, onEdit, onAddExercise, sheetHandler, selectedOption, onMove, 4
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.SuperSerieOptionMenu) {
                    composer.startReplaceableGroup(500776318)
                    // A fixed set: all five options are always offered, whatever the workout
                    // state, and mapOf keeps this insertion order.
                    val options = mapOf(
                        ActionType.EDIT to true,
                        ActionType.ADD_EXERCISE to true,
                        ActionType.UNDO to true,
                        ActionType.DELETE to true,
                        ActionType.REORDER to true
                    )
                    SheetOptionsList(
                        options,
                        SheetMenuAction(
                            scope, editorViewModel, onUndo, onEditorAction, sheetHandler, selectedOption, onReorder, 5
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else if (option is ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu) {
                    composer.startReplaceableGroup(503718094)
                    val superSerieOption =
                        selectedOption.value as ElementsToSheetModalOptions.ExerciseInSuperSerieOptionMenu
                    // Only the super series' exercise count matters here; isEditable is not
                    // consulted, unlike in variant 0.
                    SheetOptionsList(
                        MenuOptions.editorExerciseOptions(superSerieOption.superSerie.exercises.size > 1),
                        SheetMenuAction(
                            scope, editorViewModel, onEdit, onEditorAction, sheetHandler, selectedOption, onMove, 6
                        ),
                        composer, 8
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(506546875)
                    composer.endReplaceableGroup()
                }
                composer.endNode()
            }
        }
    }
}
