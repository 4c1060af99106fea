/*
 * Prepares drag handling on a container. It first stores the container's max height in pixels in
 * scrollValue. It then suspends in detectDragGestures and forwards every drag change and offset to
 * onContainerDrag, together with the shared scroll state, this PointerInputScope, the list state
 * and the messages.
 */
package ui.boxconstraints

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal suspend fun PointerInputScope.animateScroll(
    scrollValue: MutableState<Float>,
    containerSize: BoxWithConstraintsScope,
    coroutineScope: CoroutineScope,
    isUpdate: MutableState<Boolean>,
    phoneCodeKey: MutableState<Float>,
    scrollOffset: MutableState<Float>,
    config: LayoutConfig,
    animationScope: CoroutineScope,
    scrollState: LazyListState,
    messages: List<*>,
) {
    // Container height in pixels.
    scrollValue.value = containerSize.maxHeight.toPx()
    // detectDragGestures keeps awaiting gestures until the pointer input is cancelled, so
    // scrollValue is set once per run of this coroutine, before any drag arrives.
    detectDragGestures { change, dragAmount ->
        onContainerDrag(
            change,
            dragAmount,
            coroutineScope,
            isUpdate,
            phoneCodeKey,
            scrollOffset,
            this@animateScroll,
            containerSize,
            config,
            animationScope,
            scrollState,
            messages
        )
    }
}
