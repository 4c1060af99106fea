/*
 * Fills the screen's scaffold slot. It takes the padding the scaffold supplies and lays out a
 * LazyColumn padded by it, whose content is an ExerciseListContent built from all the stored
 * values. When the changed mask reports nothing new and the composer is skipping, the whole body
 * is skipped instead.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ObjectiveItemState
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * Scaffold de pantalla que muestra la cabecera y la lista.
 */
class ExerciseScreenContent(
    private val exercises: List<ExerciseBankItem>,
    private val dataState: ObjectiveItemState?,
    private val onAdd: () -> Unit,
    private val searchText: String,
    private val onOpen: (ExerciseBankItem) -> Unit,
    private val showHeader: Boolean,
    private val badgeCount: Int?,
    private val onDismiss: () -> Unit,
    private val itemId: Long,
    private val isExpanded: Boolean,
    private val onSelect: (ExerciseBankItem) -> Unit,
    private val isLoading: Boolean,
    private val extras: List<ExerciseBankItem>,
    private val onChange: (ExerciseBankItem) -> Unit,
    private val isEnabled: Boolean,
    private val columns: Int,
    private val onRetry: (ExerciseBankItem) -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override operator fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if ((changed and 0xe) == 0) {
            // The composer is asked only when the padding bits are empty; 4 records a changed
            // padding and 2 an unchanged one.
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // Here 91 is 0x5B and 18 is 0x12. For example, a caller value of 0x10 with the same
        // padding gives 0x12, which skips while composer.skipping, but a caller value of 0 gives
        // 0x02 and always lays out.
        if ((changed and 91) != 18 || !composer.skipping) {
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                content = ExerciseListContent(
                    exercises,
                    dataState,
                    onAdd,
                    searchText,
                    onOpen,
                    showHeader,
                    badgeCount,
                    onDismiss,
                    itemId,
                    isExpanded,
                    onSelect,
                    isLoading,
                    extras,
                    onChange,
                    isEnabled,
                    columns,
                    onRetry
                )
            )
            // Returning here keeps skipToGroupEnd for the skipped case only.
            return
        }
        composer.skipToGroupEnd()
    }
}
