/*
 * Wraps one of two fixed operations as a one-argument function object, picked by kind and fed by
 * the constructor values: kind 0 places a lazy-list layer at a position built from two packed
 * offsets, and any other kind draws the content and then a rectangle.
 */
package app.compose.lambda

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import draw.DrawScopes
import draw.DrawStyle
import graphics.Brush
import kotlin.jvm.internal.Lambda
import layout.ExitHandle
import navigation.NavigationUtils
import androidx.compose.ui.unit.IntOffset

class AnimateLambda(
    val owner: Any,
    val offsetStart: Long,
    val offsetEnd: Long,
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch casts p and the fields to the types it needs, so a value of another type throws
     * ClassCastException; both branches return Unit.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val scope = p as LazyListScope
            val state = owner as LazyListState
            @Suppress("UNCHECKED_CAST")
            val layerBlock = target as Function1<Any?, Any?>
            // Adds both packed offsets component by component.
            val position = NavigationUtils.packInts(
                (offsetStart shr 32).toInt() + (offsetEnd shr 32).toInt(),
                (offsetStart and 0xFFFFFFFFL).toInt() + (offsetEnd and 0xFFFFFFFFL).toInt(),
            )
            LazyListScope.prepare(scope, state)
            // The summed position, e.g. halves (10, 20) plus (3, 5) giving packInts(13, 25), is
            // shifted again by state.offset, and prepare has already run on the scope and state
            // before place uses them.
            state.place(IntOffset.plus(position, state.offset), 0.0f, layerBlock)
            Unit
        }

        else -> {
            val scope = p as ExitHandle
            scope.drawContent()
            DrawScopes.drawRect(
                scope,
                owner as Brush,
                offsetStart,
                offsetEnd,
                0.0f,
                target as DrawStyle,
                104,
            )
            Unit
        }
    }
}
