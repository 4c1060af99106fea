/*
 * Renders one of two fixed headings in a lazy list, each with text returned by d_2.o0 and drawn
 * with ProgressIndicator2.Text. Variant 0 uses the headline style, with 24dp above and 8dp below.
 * Any other variant uses titleStyle2, with no top padding and 24dp below. The companion holds one
 * shared instance per variant, so callers need not create new ones.
 */
package app.workout.video

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ScreenComposables
import app.workout.ui.ProgressIndicator2
import kotlin.jvm.functions.Function3

class VideoTitleItem(
    private val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    fun renderItem(item: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                // The last output is reused only when (changed and 0x51) is exactly 0x10 and the
                // composer is skipping; changed 0x11 forces a redraw.
                if (changed and 0x51 == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.o0(
                    2131953740, composer
                )
                val style = ScreenComposables.headlineStyle(composer)
                // Unlike the video detail rows, this modifier has no fillMaxWidth, so the text
                // takes only its own width.
                ProgressIndicator2.Text(
                    text,
                    modifier.padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65532
                )
                return
            }
            else -> {
                if (changed and 0x51 == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.o0(
                    2131953183, composer
                )
                val style = ScreenComposables.titleStyle2(composer)
                // This branch also differs from variant 0 by passing 0x30 rather than 0 as the
                // first int after the composer.
                ProgressIndicator2.Text(
                    text,
                    modifier.padding(
                        start = 16.dp,
                        top = 0.0f.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0x30,
                    0,
                    65532
                )
                return
            }
        }
    }

    /**
     * renderItem never reads the LazyItemScope argument.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        this.renderItem(p1, p2, p3)
    }

    companion object {
        val primary = VideoTitleItem(0)
        /**
         * Variant 1, though any value other than 0 would render the same.
         */
        val secondary = VideoTitleItem(1)
    }
}
