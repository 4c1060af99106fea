/*
 * Fills a LazyColumn. It always adds one leading item built with AccountState from the header
 * values. It then adds either one ExerciseItemContent row per exercise or a single
 * EmptyExerciseContent item when the list is empty. The same dataState and itemId go to both the
 * header and the rows.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.ObjectiveItemState
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * Construye el listado de ejercicios con su cabecera.
 */
class ExerciseListContent(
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
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(
            content = composableLambdaInstance(
                -240460209,
                true,
                AccountState(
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
                    isLoading
                )
            )
        )
        if (exercises.isNotEmpty()) {
            // Argument mapping into the row: extras becomes the comparison list, onChange the item
            // click, columns the selectedIndex and onRetry the delete callback.
            val content = ExerciseItemContent(
                exercises,
                dataState,
                extras,
                onChange,
                isEnabled,
                columns,
                itemId,
                onRetry
            )
            // With a null key, rows are tracked by position only, and contentType is null for
            // every row.
            lazyListScope.items(
                count = exercises.size,
                key = null,
                contentType = { null },
                itemContent = composableLambdaInstance(-632812321, true, content)
            )
        } else {
            // Keeps something below the header when there are no exercises.
            lazyListScope.item(
                content = EmptyExerciseContent
            )
        }
    }

}
