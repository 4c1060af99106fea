/*
 * Builds a suspend block, run with a SuperSerieEditViewModel receiver, that animates from 0 to the
 * float form of offset. Each frame's change is fed to helper.dispatchDrag, and the amount it
 * reports as consumed is accumulated in offsetRef.
 */
package app.motion

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

internal fun animateToZeroContinuation(
    offset: Long,
    dragHelper: DragHelper,
    offsetRef: Ref.FloatRef
): suspend SuperSerieEditViewModel.() -> Unit = {
    val target = dragHelper.offsetToFloat(offset)
    animate(0f, target) { currentValue, _ ->
        val delta = currentValue - offsetRef.element
        val deltaOffset = dragHelper.floatToOffset(dragHelper.reverseIfNeeded(delta))
        val receiverHelper = helper
        val consumed = dragHelper.reverseIfNeeded(
            dragHelper.offsetToFloat(
                receiverHelper.dispatchDrag(receiverHelper.dragTarget, deltaOffset, 1)
            )
        )
        // Only the consumed part is added, so any unconsumed remainder is sent again on the next
        // frame.
        offsetRef.element += consumed
    }
}
