/*
 * Runs as the composable body of the workout editor screen. It reads regional settings, the
 * action-button flag and the centre's active-workout permission from the view model. It reads the
 * subtitle, items and selection from the passed states, builds the callbacks and hands all of it
 * to WorkoutEditScreen. Callbacks that capture a changing parameter are kept in the composer's
 * remembered slots and rebuilt only when that parameter changes. The selection and paired state
 * handlers are kept once stored. The sheet action and the editor action are rebuilt on every pass.
 */
package app.workout.ui2

import actions.StateResetAction
import adapters.ItemClickAdapter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import callbacks.IndexedStateAction
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import editor.EditorContentState
import editor.EditorUiState
import editor.ExerciseSelection
import app.workout2.WorkoutEditorViewModel
import editorsheet.EditorSheetContent
import editscreen.WorkoutEditScreen
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import sheet.SheetAction
import statehandlers.PairedStateHandler

/**
 * Composable body for the editor variant of the workout screen. It always shows the editor and has
 * no loading branch.
 */
class WorkoutEditorScreenContent(
    val viewModel: WorkoutEditorViewModel,
    val workoutId: Long,
    val workoutName: String,
    val onBack: () -> Unit,
    val onItemSelected: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val uiState: State<EditorUiState>,
    val contentState: State<EditorContentState>,
    val searchState: MutableState<ExerciseSelection>,
    val filterController: CoroutineScope,
    val selectionState: MutableState<Any?>,
    val navigationHost: M.d2_2,
    val sessionId: Long,
    val title: String,
    val onTitleChange: (Any?) -> Unit,
    val footerState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip only when no argument is flagged as changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Skipping keeps the previous output, so none of the reads or remembered slots below
            // are touched.
            composer.skipToGroupEnd()
        } else {
            // These values are read fresh on each pass that does not skip. Reading uiState and
            // contentState through value ties this body to their changes.
            val regionalSettings = viewModel.settingsRepository.getRegionalConfiguration()
            val showActionButton = uiState.value.showActionButton
            val activeWorkoutIntegration = viewModel.settingsRepository
                .getCenterData()
                .centerPermission
                .isActiveWorkoutIntegration
            val screenTitle = com.bumptech.glide.d_2.o0(2131953148, composer)
            val subtitle = contentState.value.subtitle
            val items = contentState.value.items
            val selection = searchState.value

            // The back action is rebuilt when onBack changes; it holds both onBack and
            // searchState.
            composer.startReplaceableGroup(1990281826)
            // The StateResetAction is replaced whenever onBack differs from the last composition;
            // otherwise the stored instance is reused.
            val backChanged = composer.changed(onBack)
            var backAction = composer.rememberedValue()
            if (backChanged || backAction === Composer.Empty) {
                backAction = StateResetAction(onBack, searchState, 11)
                composer.updateRememberedValue(backAction)
            }
            composer.endReplaceableGroup()

            // Not remembered: a new SheetAction is built each time this body runs.
            val sheetAction = SheetAction(filterController, selectionState, navigationHost, 2)

            // The selection handler is remembered once and then reused.
            composer.startReplaceableGroup(1990319607)
            val rememberedHandler = composer.rememberedValue()
            // Composer.Empty marks a slot never written. Only then is a new handler obtained;
            // after that, the stored one is cast and reused.
            val selectionHandler = (if (rememberedHandler === Composer.Empty) {
                A.a_2.d(searchState, 14, composer)
            } else {
                rememberedHandler
            }) as (Any?) -> Unit
            composer.endReplaceableGroup()

            val content = d0.d_2.c(
                1016904221,
                EditorSheetContent(
                    workoutId,
                    sessionId,
                    searchState,
                    viewModel,
                    title,
                    onTitleChange,
                    filterController,
                    selectionState,
                    navigationHost,
                    contentState
                ),
                composer
            )

            // This group holds two remembered slots: the item adapter, which tracks
            // onItemSelected, and the paired state handler, which is created only once.
            composer.startReplaceableGroup(1990416608)
            val itemChanged = composer.changed(onItemSelected)
            var itemAction = composer.rememberedValue()
            if (itemChanged || itemAction === Composer.Empty) {
                itemAction = ItemClickAdapter(19, onItemSelected)
                composer.updateRememberedValue(itemAction)
            }
            // The two-argument onItemSelected is exposed through ItemClickAdapter as the
            // three-argument click handler WorkoutEditScreen expects.
            val itemHandler = itemAction as (Any?, Any?, Any?) -> Unit
            // Remembered slots are matched by position, so this read must come after itemAction's
            // within the same group. Reordering these steps would hand each slot the other's
            // value.
            var stateHandler = A.a_2.f(composer, false, 1990423762)
            if (stateHandler === Composer.Empty) {
                // Built once from footerState and errorState. The handler holds the state objects,
                // not their values, so it sees later writes.
                stateHandler = PairedStateHandler(footerState, errorState, 9)
                composer.updateRememberedValue(stateHandler)
            }
            composer.endReplaceableGroup()

            // Like sheetAction, built anew on each pass and never remembered.
            val editorAction = WorkoutActionHandler(viewModel, 4)

            composer.startReplaceableGroup(1990293122)
            val dismissChanged = composer.changed(onDismiss)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === Composer.Empty) {
                // Rebuilt only when onDismiss changes, capturing messageState, like the back
                // action.
                dismissAction = StateResetAction(onDismiss, messageState, 12)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceableGroup()

            // The stability bits are combined with 0x30000000 as extra changed flags for
            // WorkoutEditScreen.
            val changedFlags = RegionalConfigurationDataSettings.`$stable` shl 6 or 0x30000000
            // Arguments are positional and must match WorkoutEditScreen's parameter order. The
            // literal false, true and null values are fixed for this editor variant, and the
            // trailing integers are passed through as they are.
            WorkoutEditScreen(
                workoutId,
                workoutName,
                regionalSettings,
                backAction as () -> Unit,
                screenTitle,
                subtitle,
                false,
                showActionButton,
                activeWorkoutIntegration,
                true,
                items,
                true,
                sheetAction,
                selection,
                selectionHandler,
                content,
                itemHandler,
                null,
                stateHandler as (Any?) -> Unit,
                null,
                editorAction,
                dismissAction as () -> Unit,
                composer,
                changedFlags,
                100888632,
                0,
                655424
            )
        }
    }
}
