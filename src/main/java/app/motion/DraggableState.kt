/*
 * Adapts a callback into a DragController. Raw deltas, and deltas sent through the DragScope
 * inside drag, both go straight to onDelta. drag serializes drag sessions with a MutatorMutex and
 * exposes isDragging as Compose state.
 */
package app.motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

class DraggableState(private val onDelta: (Float) -> Float) : DragController {
    private val dragScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            // dragBy drops onDelta's return value, so consumption is visible only through
            // dispatchRawDelta.
            onDelta(pixels)
        }
    }

    private val dragMutex: MutatorMutex = MutatorMutex()

    override var isDragging by mutableStateOf(false)
        private set
    var dragStarted by mutableStateOf(false)
        private set
    var dragStopped by mutableStateOf(false)
        private set

    /** Call [onDelta] with the raw delta. */
    override fun dispatchRawDelta(delta: Float): Float {
        return onDelta(delta)
    }

    /**
     * Runs [block] while holding the drag mutex at [dragPriority], setting [isDragging] to `true`
     * for its duration.
     */
    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend DragScope.() -> Unit
    ) {
        coroutineScope {
            // mutateWith cancels a running block of equal or lower priority before this one
            // starts; the finally resets isDragging to false after cancellation as well.
            dragMutex.mutateWith(dragScope, dragPriority) {
                isDragging = true
                try {
                    block()
                } finally {
                    isDragging = false
                }
            }
        }
    }
}
