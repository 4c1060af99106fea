/*
 * Draws one of two icons as a composable slot, each a painter resource tinted with a color
 * resource. Variant 0 and any other variant differ only in which painter and color resources they
 * load. The two shared instances in the companion cover both variants, so callers need not build
 * new ones.
 */
package app.task.ui

import androidx.compose.runtime.Composer
import app.booking.ui.IconContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import resources.ColorTextHelper

class TaskIconContent(
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips when the changed mask reports no change and the composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes null for the second and third icon arguments and reads the tint from a
                // color resource through k_2.j instead of taking it from the caller.
                IconContent.icon(
                    ColorTextHelper.painter(2131230983, composer, 0),
                    null,
                    null,
                    k_2.j(2131099825, composer),
                    composer,
                    56,
                    4,
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                IconContent.icon(
                    ColorTextHelper.painter(2131231176, composer, 0),
                    null,
                    null,
                    k_2.j(2131099824, composer),
                    composer,
                    56,
                    4,
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    companion object {
        /**
         * PrimaryIconContent uses variant 0, and SecondaryIconContent uses 1, which falls into the
         * other branch.
         */
        @JvmField
        val PrimaryIconContent: TaskIconContent = TaskIconContent(0)

        @JvmField
        val SecondaryIconContent: TaskIconContent = TaskIconContent(1)
    }
}
