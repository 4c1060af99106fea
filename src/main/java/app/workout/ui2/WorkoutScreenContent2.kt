/*
 * Composable body of the workout screen that picks one of three branches from uiState, dataState
 * and loadState on each run. When the sheet is flagged visible it only calls openSheet(true). When
 * none of the three states is loading it gathers settings, flags, items and summary, builds or
 * recalls the callbacks and the sheet content, and passes them all to WorkoutEditScreen. Otherwise
 * it emits a full-size box with a centred LoadingIndicator. Callbacks that capture changeable
 * lambdas are remembered in the composer keyed on those lambdas, so their groups must open and
 * close in the same order on every run.
 */
package app.workout.ui2

import actions.StateResetAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import callbacks.IndexedStateAction
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import common.LoadingIndicator
import editor.ExerciseSelection
import editscreen.WorkoutEditScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import sheet.SheetAction
import statehandlers.PairedStateHandler
import tracking.WorkoutSession
import tracking.WorkoutViewModelLoading
import viewmodelactions.ViewModelAction
import app.workout4.WorkoutViewModel
import workout.WorkoutViewModelData
import workout.WorkoutViewModelState

class WorkoutContent2(
    val openSheet: (Boolean) -> Unit,
    val viewModel: WorkoutViewModel,
    val workoutId: Long,
    val workoutName: String,
    val onItemClick: (Any?, Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val uiState: State<WorkoutViewModelState>,
    val dataState: State<WorkoutViewModelData>,
    val loadState: State<WorkoutViewModelLoading>,
    val searchState: MutableState<ExerciseSelection>,
    val filterController: CoroutineScope,
    val selectionState: MutableState<Any?>,
    val navigationHost: M.d2_2,
    val isEditable: Boolean,
    val isReadOnly: Boolean,
    val isCompact: Boolean,
    val sessionId: Long,
    val sheetState: WorkoutSession,
    val pendingState: MutableState<Any?>,
    val optionsState: MutableState<Any?>,
    val title: String,
    val headerState: MutableState<Any?>,
    val footerState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip check: changed = 2 gives 2 and 0xb = 2, so if the composer allows skipping, the
        // whole body is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each branch opens a group with its own key so the composer can tell the branches
            // apart. This one is empty and calls openSheet(true) during composition, so the call
            // repeats on every recomposition while isSheetVisible stays true.
            if (uiState.value.isSheetVisible) {
                composer.startReplaceableGroup(2063778006)
                composer.endReplaceableGroup()
                openSheet(true)
            } else if (!uiState.value.isLoading && !dataState.value.isLoading && !loadState.value.isLoading) {
                composer.startReplaceableGroup(2064653756)
                // The regional configuration and the active-workout integration flag are read from
                // settingsRepository on every run of this branch, not remembered.
                val regionalSettings = viewModel.settingsRepository.getRegionalConfiguration()
                val showActionButton = dataState.value.showActionButton
                val activeWorkoutIntegration = viewModel.settingsRepository
                    .getCenterData()
                    .centerPermission
                    .isActiveWorkoutIntegration
                val isFavorite = uiState.value.isFavorite
                val screenTitle = com.bumptech.glide.d_2.o0(2131953793, composer)
                val items = uiState.value.items
                val isEditing = uiState.value.isEditing
                val selection = searchState.value
                val summary = uiState.value.summary

                composer.startReplaceableGroup(66601064)
                // The IndexedStateAction is rebuilt when openSheet differs from the last run, or
                // on first composition while the slot still holds Composer.Empty; searchState is
                // not part of the key.
                val openSheetChanged = composer.changed(openSheet)
                var selectionAction = composer.rememberedValue()
                if (openSheetChanged || selectionAction === Composer.Empty) {
                    selectionAction = IndexedStateAction(16, searchState, openSheet)
                    composer.updateRememberedValue(selectionAction)
                }
                composer.endReplaceableGroup()

                // SheetAction is created anew on each run rather than remembered.
                val sheetAction = SheetAction(filterController, selectionState, navigationHost, 3)

                composer.startReplaceableGroup(66645800)
                val rememberedHandler = composer.rememberedValue()
                // If the slot still holds Composer.Empty, the handler comes from the call below
                // with searchState; otherwise the stored value is reused. Either way it is cast to
                // a one-argument function.
                val selectionHandler = (if (rememberedHandler === Composer.Empty) {
                    A.a_2.d(searchState, 16, composer)
                } else {
                    rememberedHandler
                }) as (Any?) -> Unit
                composer.endReplaceableGroup()

                // WorkoutSheetContent captures the sheet-related flags, ids, states and the view
                // model. The call below wraps it with a fixed key, and it becomes the content
                // argument of WorkoutEditScreen.
                val content = d0.d_2.c(
                    -1985016376,
                    WorkoutSheetContent(
                        isEditable,
                        isReadOnly,
                        isCompact,
                        workoutId,
                        sessionId,
                        searchState,
                        uiState,
                        filterController,
                        selectionState,
                        navigationHost,
                        sheetState,
                        viewModel,
                        pendingState,
                        optionsState,
                        title,
                        headerState
                    ),
                    composer
                )

                composer.startReplaceableGroup(66849051)
                var stateHandler = composer.rememberedValue()
                // Remembered with no key: the PairedStateHandler over footerState and errorState
                // is built on the first composition only and reused after.
                if (stateHandler === Composer.Empty) {
                    stateHandler = PairedStateHandler(footerState, errorState, 10)
                    composer.updateRememberedValue(stateHandler)
                }
                composer.endReplaceableGroup()

                // Both actions are created anew on each run and capture only the view model.
                val viewModelAction = ViewModelAction(29, viewModel)
                val workoutAction = WorkoutActionRunner(viewModel, 5)

                composer.startReplaceableGroup(66614859)
                val dismissChanged = composer.changed(onDismiss)
                var dismissAction = composer.rememberedValue()
                // Rebuilt when onDismiss changes or on first composition; messageState is captured
                // but is not a key.
                if (dismissChanged || dismissAction === Composer.Empty) {
                    dismissAction = StateResetAction(onDismiss, messageState, 13)
                    composer.updateRememberedValue(dismissAction)
                }
                composer.endReplaceableGroup()

                // The stability bits of RegionalConfigurationDataSettings are shifted up by 6 and
                // passed as changed flags to WorkoutEditScreen; a $stable of 1, for example, gives
                // 64.
                val changedFlags = RegionalConfigurationDataSettings.`$stable` shl 6
                // Every value gathered above is handed over here. The casts of remembered values
                // assume the slots hold the types stored above, and the trailing numbers are
                // passed through unchanged.
                WorkoutEditScreen(
                    workoutId,
                    workoutName,
                    regionalSettings,
                    selectionAction as () -> Unit,
                    screenTitle,
                    null,
                    isEditing,
                    showActionButton,
                    activeWorkoutIntegration,
                    isFavorite,
                    items,
                    true,
                    sheetAction,
                    selection,
                    selectionHandler,
                    content,
                    onItemClick,
                    summary,
                    stateHandler as (Any?) -> Unit,
                    viewModelAction,
                    workoutAction,
                    dismissAction as () -> Unit,
                    composer,
                    changedFlags,
                    117665848,
                    0,
                    32
                )
                // Closes the group opened with key 2064653756; each remembered group inside it was
                // already closed.
                composer.endReplaceableGroup()
            } else {
                // Full-screen loading indicator while any of the states is still loading
                composer.startReplaceableGroup(2063951823)
                // Plain Modifier, used below only to centre the LoadingIndicator.
                val modifier = Modifier
                // Background modifier: full size, with a colour read from a resource, and a
                // rectangle shape.
                val background = androidx.compose.foundation.a_2.f(
                    Modifier.fillMaxSize(),
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    RectangleShape
                )
                val measurePolicy = A.t_2.e(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(background)
                val factory = ComposeUiNode.Constructor
                // Node emission needs an Applier; otherwise the call below runs and a
                // NullPointerException is thrown before any node is started.
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is created with ComposeUiNode.Constructor;
                // on later runs the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is written only on insertion or when the stored value
                // differs from keyHash, so unchanged recompositions skip the update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    i1.a_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, materialized, ComposeUiNode.SetModifier)
                // The loading indicator is centred in the full-size box and receives workoutId.
                LoadingIndicator(
                    androidx.compose.foundation.layout.b_2.a.a(modifier, Alignment.Center),
                    workoutId,
                    composer,
                    0,
                    0
                )
                // endNode must come before endReplaceableGroup so the node closes inside the group
                // opened with key 2063951823.
                composer.endNode()
                composer.endReplaceableGroup()
            }
        }
    }
}
