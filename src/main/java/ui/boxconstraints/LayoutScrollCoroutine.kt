/*
 * Listens for taps on a container and hands the shared scroll value, offset and container size to
 * onContainerPress and onContainerTap; the tap handler also receives this PointerInputScope.
 */
package ui.boxconstraints

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.LazyListScrollEffect(
    scrollValue: MutableState<Float>,
    scrollOffset: MutableState<Float>,
    containerSize: BoxWithConstraintsScope,
) {
    // onPress runs at pointer down and onTap only after a release that was not cancelled, so a tap
    // calls the press handler first and then the tap handler.
    detectTapGestures(
        onPress = {
            onContainerPress(scrollValue, scrollOffset, containerSize)
        },
        onTap = {
            onContainerTap(scrollValue, scrollOffset, this@LazyListScrollEffect, containerSize)
        },
    )
}
