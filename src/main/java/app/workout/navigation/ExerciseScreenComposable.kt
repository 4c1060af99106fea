/*
 * Re-invokes MessageScreen with the navigator, editor view model and callbacks captured at
 * construction, so the composition can call it again later with a fresh Composer. The Int argument
 * of invoke is not used; the stored flags are used instead.
 */
package app.workout.navigation

import app.compose.navigation.ListItemState
import app.compose.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.workout.editor.MessageScreen
import app.workout2.WorkoutEditorViewModel

class ExerciseScreenComposable(
    private val navigator: ListItemState,
    private val onExit: () -> Unit,
    private val editorViewModel: WorkoutEditorViewModel,
    private val onToggle: (Any?) -> Unit,
    private val onPick: (Any?, Any?) -> Unit,
    private val onSaveDetails: (Any?, Any?) -> Unit,
    private val onChange: (Any?) -> Unit,
    private val onDelete: (Any?) -> Unit,
    private val onReorder: (Any?) -> Unit,
    private val onFinish: (Any?, Any?) -> Unit,
    private val onRestart: () -> Unit,
    private val flags: Int,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // The lowest bit is set on flags before both flag values pass through updateChangedFlags.
        val mergedFlags = ComposeUtils.updateChangedFlags(flags or 1)
        val changedFlagsUpdated = ComposeUtils.updateChangedFlags(changedFlags)
        MessageScreen(
            navigator, onExit, editorViewModel, onToggle, onPick, onSaveDetails,
            onChange, onDelete, onReorder, onFinish, onRestart,
            composer, mergedFlags, changedFlagsUpdated
        )
    }
}
