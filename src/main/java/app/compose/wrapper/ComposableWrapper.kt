/*
 * Adapts one of two screen composables to a (Composer, Int) -> Unit lambda. The constructor taking
 * a WorkerTask sets kind 0, and Content then calls BindingAdapters.WorkerTaskItem; the constructor
 * taking a ListItemState sets kind 1, and Content then calls ScreenComposables.showDialogRoute.
 * Both paths pass isEnabled, content and extraBits through unchanged.
 */
package app.compose.wrapper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.media.BindingAdapters
import app.ui.ScreenComposables
import compose.graphics.WorkerTask
import state.ListItemState

class ComposableWrapper private constructor(
    private val kind: Int,
    private val target: Any,
    private val isEnabled: Boolean,
    private val content: Function0<Unit>,
    private val changedBits: Int,
    private val extraBits: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        target: ListItemState,
        isEnabled: Boolean,
        content: Function0<Unit>,
        changedBits: Int,
        extraBits: Int,
    ) : this(1, target, isEnabled, content, changedBits, extraBits)

    constructor(
        isEnabled: Boolean,
        target: WorkerTask,
        content: Function0<Unit>,
        changedBits: Int,
        extraBits: Int,
    ) : this(0, target, isEnabled, content, changedBits, extraBits)

    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }

    /**
     * Neither branch uses the changed argument; each passes the stored changedBits, with the
     * lowest bit set, through updateChangedFlags instead. Each cast of target matches the
     * constructor that set kind.
     */
    fun Content(composer: Composer?, changed: Int) {
        when (kind) {
            0 -> {
                val updated = updateChangedFlags(changedBits or 1)
                BindingAdapters.WorkerTaskItem(
                    isEnabled,
                    target as WorkerTask,
                    content,
                    composer,
                    updated,
                    extraBits,
                )
            }

            else -> {
                val updated = updateChangedFlags(changedBits or 1)
                ScreenComposables.showDialogRoute(
                    target as ListItemState,
                    isEnabled,
                    content,
                    composer,
                    updated,
                    extraBits,
                )
            }
        }
    }
}
