/*
 * Replays one of seven single-argument composable calls with a new Composer. `value` carries the
 * only argument, `kind` picks the target, and every call receives updateChangedFlags(flags or 1)
 * and the unmodified `changed`.
 */
package app.compose.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import blocks.BlockViews
import common.CommonViews
import kotlin.jvm.internal.Lambda
import models.DisplayModel

/**
 * The constructor is public, so `kind` is not range-checked: any value other than 0 to 5,
 * including negatives, reaches the else branch and needs a DisplayModel in `value`.
 */
class ComposableWrapper(
    @JvmField val value: Any?,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Any>(2), (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    private fun render(composer: Composer, flags2: Int) {
        val value2 = updateChangedFlags(flags or 1)
        when (kind) {
            // Only kind 0 accepts a null `value`. Kinds 1 to 5 cast to a non-null Modifier and
            // throw if `value` is null.
            0 -> CursorHandles.defaultCursorHandle(value as Modifier?, composer, value2, changed)
            1 -> CommonViews.PrimaryBlock(value as Modifier, composer, value2, changed)
            2 -> BlockViews.BlockContent(value as Modifier, composer, value2, changed)
            3 -> CommonViews.SecondaryBlock(value as Modifier, composer, value2, changed)
            4 -> com.bumptech.glide.c_2.p(value as Modifier, composer, value2, changed)
            5 -> com.bumptech.glide.c_2.W(value as Modifier, composer, value2, changed)
            else -> com.bumptech.glide.c_2.d0(value as DisplayModel, composer, value2, changed)
        }
    }
}
