/*
 * Composable lambda that draws either a workout list (variant 0) or a footer with one or two
 * buttons (variant 1), chosen by which public constructor built it. Both constructors pack their
 * arguments into the same loosely typed fields, so a field's real type depends on the variant, and
 * renderContent casts each field back before use. Compose calls invoke with a Composer and a
 * changed-bits int. Both pass straight to renderContent, which first decides whether the whole
 * group can be skipped.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.workout.ui2.ExerciseOptionsHandler
import app.ui.buttons.DoubleButtonFooter
import app.ui.buttons.PrimaryButtonFooter
import app.workout.content.WorkoutListContent
import app.workout.list.ItemClickAction
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.CoroutineScope

/**
 * Only the two secondary constructors call this, so each variant always arrives with the field
 * contents its render branch casts to.
 */
class WorkoutDialogContent private constructor(
    val variant: Int,
    val data: Any?,
    val isEditable: Boolean,
    val isLoading: Boolean,
    val showError: Boolean,
    val startTime: Long,
    val endTime: Long,
    val onRetry: Function<Unit>,
    val scope: Any?,
    val dialogState: MutableState<*>,
    val handler: Any?
) : (Composer, Int) -> Unit {

    /**
     * Variant 1: fields keep their plain meaning, except that the bottom-sheet state is stored in
     * handler.
     */
    constructor(
        data: WorkoutUiData?,
        isEditable: Boolean,
        isLoading: Boolean,
        showError: Boolean,
        startTime: Long,
        endTime: Long,
        onRetry: () -> Unit,
        scope: CoroutineScope,
        dialogState: MutableState<*>,
        sheetState: ModalBottomSheetState
    ) : this(1, data, isEditable, isLoading, showError, startTime, endTime, onRetry, scope, dialogState, sheetState)

    /**
     * Variant 0 reuses slots under other names: data holds onSelect, onRetry holds onItemClick,
     * scope holds onLongClick and handler holds filterType, while dialogState must hold a Number
     * used as the item count.
     */
    constructor(
        onSelect: (Any?) -> Unit,
        onItemClick: (Any?) -> Unit,
        isEditable: Boolean,
        filterType: FilterType,
        onLongClick: (Any?) -> Unit,
        isLoading: Boolean,
        showError: Boolean,
        startTime: Long,
        endTime: Long,
        dialogState: MutableState<*>
    ) : this(0, onSelect, isEditable, isLoading, showError, startTime, endTime, onItemClick, onLongClick, dialogState, filterType)

    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, i: Int) {
        when (variant) {
            0 -> {
                // When the changed bits masked by 0xb equal 2 and the composer permits skipping,
                // the previous output is kept and the body does not run.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val onSelect = data as (Any?) -> Unit
                composer.startReplaceableGroup(1220791485)
                val onItemClick = onRetry as (Any?) -> Unit
                // The click action is remembered in the composition and rebuilt only when
                // onItemClick, isEditable or filterType changed, or on first composition when
                // rememberedValue returns Composer.Empty.
                val changed = composer.changed(onItemClick) or composer.changed(isEditable)
                val filterType = handler as FilterType
                val invalid = changed or composer.changed(filterType)
                var clickAction = composer.rememberedValue()
                if (invalid || clickAction == Composer.Empty) {
                    clickAction = ItemClickAction(onItemClick, isEditable, filterType)
                    composer.updateRememberedValue(clickAction)
                }
                val onClick = clickAction as (Any?) -> Unit
                composer.endReplaceableGroup()
                val onLongClick = scope as (Any?) -> Unit
                // A stored 3 or 3L both become 3; a non-Number value throws ClassCastException.
                val count = (dialogState.value as Number).toInt()
                WorkoutListContent(
                    onSelect, onClick, onLongClick, isLoading, isEditable, showError, count, filterType,
                    startTime, endTime, composer, 0, 0
                )
            }
            else -> {
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Nothing is emitted unless data is non-null, the content is editable and it is
                // not loading; showError then chooses the two-button footer over the single
                // button.
                if (data != null && isEditable) {
                    if (!isLoading) {
                        if (showError) {
                            composer.startReplaceableGroup(1742184979)
                            val modifier = Modifier.fillMaxWidth(1.0f)
                            val workoutNotSelected: String = stringResource(R.string.calendar_workout_selected, composer, 0)
                            // Unlike the remembered click action in variant 0, this handler is
                            // created anew on every recomposition, with variant 2 and the stored
                            // scope, dialog state and sheet state.
                            val action = ExerciseOptionsHandler(
                                scope as CoroutineScope, dialogState, handler as ModalBottomSheetState, 2
                            )
                            val string: String = stringResource(R.string.generic_dialog_data_validation, composer, 0)
                            val onClick = onRetry as () -> Unit
                            DoubleButtonFooter(
                                modifier, workoutNotSelected, false, null, action, string, null, false,
                                startTime, endTime, onClick, false, composer, 6, 0, 2252
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1743054560)
                            val string3: String = stringResource(
                                if (isLoading) R.string.calendar_retry else R.string.calendar_calendar_heatmap_watermark_text,
                                composer, 0
                            )
                            val onClick = onRetry as () -> Unit
                            PrimaryButtonFooter(3072, 5, startTime, endTime, composer, null, null, string3, onClick, true)
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
        }
    }
}
