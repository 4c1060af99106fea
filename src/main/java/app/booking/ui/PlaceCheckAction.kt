/*
 * A scroll action that reports whether it did anything. Kind 0 scrolls forward and any other kind
 * scrolls backward. Each direction launches its coroutine on the scope and returns true only when
 * the controller can move that way.
 */
package app.booking.ui

import app.compose.scroll.ScrollController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class PlaceCheckAction(val viewModel: ScrollController, val scope: CoroutineScope, val kind: Int) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean =
        if (kind != 0) {
            if (viewModel.canScrollBackward()) {
                scope.launch { placeCheckCoroutine(viewModel) }
                true
            } else false
        } else if (viewModel.canScrollForward()) {
            scope.launch { placeCheckNextCoroutine(viewModel) }
            true
        } else false
}
