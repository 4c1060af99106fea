/*
 * Holds every argument of ActionDispatcher.ExerciseListScreen together with three flag values, and
 * forwards them all on each invoke. The first flag word gets bit 1 set, both flag words pass
 * through updateChangedFlags, and defaultFlags passes as is.
 */
package app.workout.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.ActionDispatcher
import app.ui.ObjectiveItemState
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem

/**
 * Vuelve a invocar la pantalla de ejercicios al recomponer.
 */
class ExerciseScreenWrapper(
    private val onAdd: () -> Unit,
    private val dataState: ObjectiveItemState?,
    private val badgeCount: Int?,
    private val showHeader: Boolean,
    private val itemId: Long,
    private val selectedItemId: Long,
    private val isExpanded: Boolean,
    private val searchText: String,
    private val onOpen: (ExerciseBankItem) -> Unit,
    private val exercises: List<ExerciseBankItem>,
    private val extras: List<ExerciseBankItem>,
    private val onChange: (ExerciseBankItem) -> Unit,
    private val onSelect: (ExerciseBankItem) -> Unit,
    private val onDismiss: () -> Unit,
    private val onBack: () -> Unit,
    private val onRetry: (ExerciseBankItem) -> Unit,
    private val isEnabled: Boolean,
    private val columns: Int,
    private val isLoading: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order must match ExerciseListScreen's parameters. onOpen, onChange, onSelect
     * and onRetry share the type (ExerciseBankItem) -> Unit, so swapping them would still compile.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        ActionDispatcher.ExerciseListScreen(
            onAdd,
            dataState,
            badgeCount,
            showHeader,
            itemId,
            selectedItemId,
            isExpanded,
            searchText,
            onOpen,
            exercises,
            extras,
            onChange,
            onSelect,
            onDismiss,
            onBack,
            onRetry,
            isEnabled,
            columns,
            isLoading,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultFlags
        )
    }

}
