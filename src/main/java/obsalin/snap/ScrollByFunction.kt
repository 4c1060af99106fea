/*
 * Adapts a ScrollScope to (Float) -> Float, scrolling by px and returning the distance consumed.
 */
package obsalin.snap

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Bound reference to [ScrollScope.scrollBy].
 */
class ScrollByFunction(val predicate: Int, val scrollScope: ScrollScope) : (Float) -> Float {
    override fun invoke(px: Float): Float = scrollScope.scrollBy(px)
}
