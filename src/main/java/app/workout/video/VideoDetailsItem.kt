/*
 * Renders one text row of a video's details inside a lazy list, with the variant choosing both the
 * text and the text composable. Variant 0 shows one segment of the title in the headline style.
 * Variant 1 and every other value show the description in bodyTextStyle2, or a fallback from
 * d_2.o0 when the description is null; variant 1 draws through BasicTextComposables.Text and the
 * others through ProgressIndicator2.Text. Each branch first checks whether the composer may skip,
 * then draws full-width text with 16dp side padding and 24dp top padding.
 */
package app.workout.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.ui.BasicTextComposables
import app.ui.ScreenComposables
import app.workout.ui.ProgressIndicator2
import com.zalnerix.common.entities.api.Video
import kotlin.jvm.functions.Function3

class VideoDetailsItem(private val video: Video, private val variant: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {

    fun renderText(item: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                // The previous output is kept only when (changed and 0x51) equals exactly 0x10 and
                // the composer is skipping. For example, changed 0x10 skips, while 0x11 or 0x50
                // renders again.
                if (changed and 0x51 == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val title = video.title
                // The subtitle is the part of the title after the first "|"
                val list: List<String> = if (title != null) {
                    // The row shows index 1 of the split. So "A|B|C" yields "B", and " Arms | Legs
                    // " yields "Legs" after the trim. A title without "|", or a null title, leaves
                    // fewer than two parts and shows an empty string.
                    title.split("|")
                } else {
                    emptyList()
                }
                val trim = if (list.size > 1) list[1].trim().toString() else ""
                val style = ScreenComposables.headlineStyle(composer)
                // This row has no bottom padding, unlike the description rows, which add 30dp
                // below.
                BasicTextComposables.Text(
                    trim,
                    modifier.fillMaxWidth().padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 0.0f.dp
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
            1 -> {
                if (changed and 0x51 == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val description = video.description
                // This group has its own fixed key and brackets the conditional fallback call.
                // Whether or not that call runs then changes only the contents of this group, not
                // the slots that follow it.
                composer.startReplaceableGroup(486543149)
                val trim =
                    description ?: com.bumptech.glide.d_2.o0(
                        2131953192, composer
                    )
                composer.endReplaceableGroup()
                BasicTextComposables.Text(
                    trim,
                    modifier.fillMaxWidth().padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 30.dp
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
                    ScreenComposables.bodyTextStyle2(composer),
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
                val description2 = video.description
                // Same logic as variant 1 with a different group key; only the text composable
                // differs.
                composer.startReplaceableGroup(-174350943)
                val trim2 =
                    description2 ?: com.bumptech.glide.d_2.o0(
                        2131953192, composer
                    )
                composer.endReplaceableGroup()
                ProgressIndicator2.Text(
                    trim2,
                    modifier.fillMaxWidth().padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 30.dp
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
                    ScreenComposables.bodyTextStyle2(composer),
                    composer,
                    0,
                    0,
                    65532
                )
                return
            }
        }
    }

    /**
     * Lets the item be passed where lazy-list item content is expected; renderText never reads the
     * scope argument.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        this.renderText(p1, p2, p3)
    }
}
