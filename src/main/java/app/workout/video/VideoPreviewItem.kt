/*
 * Renders a clickable video preview inside a lazy list: a full-width box holding the video's image
 * with a white play icon centered over it. A click runs an OpenVideoAction built from the same
 * context, video and view model. That action gets variant 0 for item variant 0 and variant 1 for
 * every other value; the two branches are otherwise identical. The box is built by hand on the
 * composer in a fixed order: start a node, set its measure policy, composition locals, key hash
 * and modifier, emit the children, then close it with endNode.
 */
package app.workout.video

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.classes.viewmodel.VirtualViewModel
import app.compose.NodeUpdates
import app.image.RemoteImage
import app.image.ratio.AspectRatio
import com.zalnerix.common.entities.api.Video
import kotlin.jvm.functions.Function3

class VideoPreviewItem(
    private val context: Context,
    private val video: Video,
    private val viewModel: VirtualViewModel,
    private val variant: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    fun renderPreview(item: LazyItemScope, composer: Composer, changed: Int) {
        val iconScale = ContentScale.Crop
        val iconAlignment = Alignment.Center
        val imageScale = ContentScale.FillWidth
        val boxAlignment = Alignment.TopStart
        val modifier = Modifier
        when (variant) {
            0 -> {
                // Same skip test as the other rows: bits 0x51 equal to 0x10 with a skipping
                // composer keep the last output.
                if (changed and 0x51 == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // A new OpenVideoAction is built on each composition, holding the current video
                // and view model.
                val clickModifier = modifier.fillMaxWidth().clickable(
                    true,
                    onClick = OpenVideoAction(
                        context, video, viewModel, 0
                    )
                )
                // Clickable box node holding the preview image and the play icon
                val measurePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(clickModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                }
                // startReusableNode must be matched by endNode after the children. While
                // inserting, on first composition, a fresh node is created; otherwise the existing
                // node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, the composition locals and the materialized modifier are
                // each passed with their ComposeUiNode setter. The modifier already carries the
                // click handler, so the whole box is the click target.
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on first insert or when it differs from the remembered
                // value, so an unchanged hash causes no update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, nodeModifier, ComposeUiNode.SetModifier)
                // Prefer the secondary image, falling back to the main one
                val url = video.imageSecondary?.url ?: video.image?.url
                // A secondary image whose url is null also falls back to the main image, and if
                // neither yields a URL, null is passed on. The image is emitted before the icon so
                // the icon sits above it in the box; "Video Preview" is its content description.
                RemoteImage.VideoImage(
                    modifier.fillMaxWidth(),
                    url,
                    AspectRatio.FREE_ASPECT,
                    imageScale,
                    null,
                    "Video Preview",
                    composer,
                    200070,
                    16
                )
                val playIcon = painterResource(2131231154, composer, 0)
                // align comes from the box scope and centers the 48dp icon, while other children
                // of the box sit at the top start.
                val iconModifier = with(BoxScopeInstance) { modifier.size(48.dp).align(iconAlignment) }
                // A null content description leaves the icon out for screen readers. Tinting with
                // SrcIn paints the icon's opaque pixels white and keeps its transparent areas, and
                // Crop fills the 48dp square.
                Image(
                    playIcon,
                    null,
                    iconModifier,
                    null,
                    iconScale,
                    0.0f,
                    ColorFilter.tint(Color.White, BlendMode.SrcIn),
                    composer,
                    1597496,
                    40
                )
                // Closes the node opened by startReusableNode; without it, the composer's groups
                // would be unbalanced.
                composer.endNode()
                return
            }
            else -> {
                if (changed and 0x51 == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The only difference from variant 0 is that the click action gets variant 1,
                // which adds the coroutine step after a successful open.
                val clickModifier = modifier.fillMaxWidth().clickable(
                    true,
                    onClick = OpenVideoAction(
                        context, video, viewModel, 1
                    )
                )
                // Clickable box node holding the preview image and the play icon
                val measurePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(clickModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, nodeModifier, ComposeUiNode.SetModifier)
                // Prefer the secondary image, falling back to the main one
                val url = video.imageSecondary?.url ?: video.image?.url
                RemoteImage.VideoImage(
                    modifier.fillMaxWidth(),
                    url,
                    AspectRatio.FREE_ASPECT,
                    imageScale,
                    null,
                    "Video Preview",
                    composer,
                    200070,
                    16
                )
                val playIcon = painterResource(2131231154, composer, 0)
                val iconModifier = with(BoxScopeInstance) { modifier.size(48.dp).align(iconAlignment) }
                Image(
                    playIcon,
                    null,
                    iconModifier,
                    null,
                    iconScale,
                    0.0f,
                    ColorFilter.tint(Color.White, BlendMode.SrcIn),
                    composer,
                    1597496,
                    40
                )
                composer.endNode()
                return
            }
        }
    }

    /**
     * renderPreview never reads the scope argument; the box is emitted into whatever layout the
     * lazy item provides.
     */
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        this.renderPreview(p1, p2, p3)
    }
}
