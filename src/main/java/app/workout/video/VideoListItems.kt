/*
 * Renders the lazy-list item at a given index from an untyped list, acting as indexed item
 * content. Variant 0 draws the element as a Video card of 300dp by 142dp. Variant 1 draws it as a
 * Category, and other variants draw a full-width 142dp Video card. Each branch passes the
 * background color and both click callbacks to a c_2 composable. The list's elements must match
 * the variant's cast, and the index must lie within the list.
 */
package app.workout.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Video
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

class VideoListItems(
    private val videos: List<*>,
    private val backgroundColor: Long,
    private val onVideoClick: Function1<Video, Any?>,
    private val onItemClick: Function0<Unit>,
    private val variant: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        renderItem(p1, p2, p3, p4)
    }

    fun renderItem(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val modifier = Modifier
        var dirty: Int
        // When the caller set no bits in 6 for the scope, the composer is asked instead: 4 means
        // changed, 2 means unchanged.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.changed(item)) 4 else 2)
        } else {
            dirty = changed
        }
        // Skip when neither the scope nor the index changed
        if ((if (changed and 0x30 == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93 == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (variant) {
            0 -> {
                // An element of the wrong type throws ClassCastException, and a null element is
                // passed on as null.
                val video = videos[index] as Video?
                composer.startReplaceableGroup(306530156)
                val itemModifier = modifier.padding(
                    16.dp
                ).width(
                    300.dp
                ).height(
                    142.dp
                )
                // This evaluates as ($stable shl 6) or 6, so the low bits are 6 whatever $stable
                // is; with $stable 1 the result is 70.
                val flags = Video.`$stable` shl 6 or 6
                com.bumptech.glide.c_2.S(
                    itemModifier,
                    backgroundColor,
                    video,
                    onVideoClick,
                    onItemClick,
                    composer,
                    flags,
                    0
                )
                composer.endReplaceableGroup()
                return
            }
            1 -> {
                val category = videos[index] as Category?
                composer.startReplaceableGroup(-119070925)
                val flags = Category.`$stable`
                com.bumptech.glide.c_2.O(
                    category,
                    backgroundColor,
                    onVideoClick,
                    onItemClick,
                    composer,
                    flags
                )
                composer.endReplaceableGroup()
                return
            }
            else -> {
                val video2 = videos[index] as Video?
                composer.startReplaceableGroup(-118745115)
                // Same card as variant 0, but stretched to the full width instead of a fixed
                // 300dp.
                val itemModifier = modifier.padding(
                    16.dp
                ).height(
                    142.dp
                ).fillMaxWidth()
                val flags = Video.`$stable` shl 6 or 6
                com.bumptech.glide.c_2.S(
                    itemModifier,
                    backgroundColor,
                    video2,
                    onVideoClick,
                    onItemClick,
                    composer,
                    flags,
                    0
                )
                composer.endReplaceableGroup()
                return
            }
        }
    }
}
