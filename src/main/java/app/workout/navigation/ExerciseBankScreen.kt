/*
 * Shows ExerciseBankContent for the given WorkoutViewModel as navigation content, passing most
 * callbacks through unchanged. Only the dismiss callback is wrapped in a WrapperFunction and
 * remembered across compositions before it becomes the content's onBack.
 */
package app.workout.navigation

import app.compose.foundation.WrapperFunction
import app.compose.navigation.ContentScope
import androidx.compose.runtime.Composer
import app.workout.content.ExerciseBankContent
import app.workout4.WorkoutViewModel

class ExerciseBankScreen(
    private val uiState: WorkoutViewModel,
    private val onDismiss: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onAddItem: (Any?, Any?) -> Unit,
    private val onStart: (Any?, Any?, Any?) -> Unit,
    private val onUpdate: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onSave: (Any?, Any?) -> Unit,
    private val onCancel: () -> Unit
) : Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        composer.startReplaceableGroup(1104124931)
        val onBackAction = composer.changed(onDismiss)
        // The local onDismiss shadows the property, so this.onDismiss is needed below to wrap the
        // constructor callback rather than the remembered value. The wrapper is rebuilt only when
        // the callback changed or nothing is stored yet.
        var onDismiss = composer.rememberedValue()
        if (onBackAction || onDismiss == Composer.Companion.Empty) {
            onDismiss = WrapperFunction(this.onDismiss, 5)
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceableGroup()

        @Suppress("UNCHECKED_CAST")
        ExerciseBankContent(
            uiState = uiState,
            onBack = onDismiss as Function1<Any?, Unit>,
            onSelect = onSelect,
            onAddItem = onAddItem,
            onStart = onStart,
            onUpdate = onUpdate,
            onDelete = onDelete,
            onSave = onSave,
            onCancel = onCancel,
            composer = composer,
            i = 8
        )
    }
}
