/*
 * Composes a retry button from the stored flag, colors and click action. The incoming mask p2 is
 * ignored; instead, changedBits with bit 1 forced on goes through ComposeUtils.updateChangedFlags,
 * and defaultsBits is passed through unchanged.
 */
package app.config4

import app.compose.common.CenterScreens
import compose.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class WrappedComposeLambda(
    @JvmField val flag: Boolean,
    @JvmField val startColor: Long,
    @JvmField val endColor: Long,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changedBits: Int,
    @JvmField val defaultsBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val start = startColor
        val end = endColor
        val action = onClick
        val changed = ComposeUtils.updateChangedFlags(changedBits or 1)
        CenterScreens.showRetryButton(flag, start, end, action, composer, changed, defaultsBits)
    }
}
