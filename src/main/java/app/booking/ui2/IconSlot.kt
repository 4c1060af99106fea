/*
 * Composable slot that draws one of many tinted icons, or for kind 13 a loading panel, chosen by
 * kind each time it is invoked. Any kind outside 0 to 16 draws xxmdpi_download, the same as kind
 * 7. The panel builds its box and column nodes directly on the ComposerImpl. For that reason,
 * every startReusableNode there must stay paired with an endNode in reverse order.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import graphics.Shapes
import icons.Textures4
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import node.NodeSetters
import androidx.compose.foundation.shape.CornerSize
import shapes.RoundedShape
import textures.Textures2
import ui.Alignments
import ui.ModifierMaterializer
import updates.NodeUpdates
import widgets.ProgressIndicator
import widgets.TextLabel
import widgets.TextRow

class IconSlot(
    val tint: Long,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val n = composer
        // every variant skips when its inputs are unchanged
        if ((changed and 0xb) == 2) {
            val r = n as ComposerImpl
            if (r.skipping) {
                r.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            // Branches without a modifier pass 56 and 4 as trailing arguments, while those with a
            // d_2.l modifier pass 440 and 0; new branches follow the same pairing.
            0 -> Textures4.Icon(Textures2.painterResource(R.drawable.basura, n, 0), null, null, tint, n, 56, 4)
            1 -> Textures4.Icon(Textures2.painterResource(R.drawable.title_background, n, 0), null, null, tint, n, 56, 4)
            2 -> {
                val mod = d_2.l(Modifier, 24f)
                Textures4.Icon(Textures2.painterResource(R.drawable.xxmdpi_download, n, 0), null, mod, tint, n, 440, 0)
            }
            // Kinds 3, 4, 8 to 11 and 14 to 16 call TextRow instead of Textures4.Icon, with the
            // same argument order.
            3 -> TextRow(Textures2.painterResource(R.drawable.calendar_bookings, n, 0), null, null, tint, n, 56, 4)
            4 -> TextRow(Textures2.painterResource(R.drawable.axa_login_clean, n, 0), null, null, tint, n, 56, 4)
            5 -> {
                val mod2 = d_2.l(Modifier, 24f)
                Textures4.Icon(Textures2.painterResource(R.drawable.info, n, 0), null, mod2, tint, n, 440, 0)
            }
            6 -> {
                val mod3 = d_2.l(Modifier, 19f)
                Textures4.Icon(Textures2.painterResource(R.drawable.sh_flecha, n, 0), null, mod3, tint, n, 440, 0)
            }
            7 -> Textures4.Icon(Textures2.painterResource(R.drawable.xxmdpi_download, n, 0), null, null, tint, n, 56, 4)
            // Kind 8 passes an empty string where most branches pass null, and kind 10 passes
            // "Delete".
            8 -> TextRow(Textures2.painterResource(R.drawable.ic_baseline_check_24, n, 0), "", null, tint, n, 56, 4)
            9 -> TextRow(Textures2.painterResource(R.drawable.ic_baseline_check_24, n, 0), null, d_2.l(Modifier, 18f), tint, n, 440, 0)
            10 -> TextRow(Textures2.painterResource(R.drawable.arrow_down, n, 0), "Delete", d_2.l(Modifier, 24f), tint, n, 440, 0)
            11 -> TextRow(Textures2.painterResource(R.drawable.ic_upload, n, 0), null, null, tint, n, 56, 4)
            12 -> Textures4.Icon(Textures2.painterResource(R.drawable.iconostorie, n, 0), null, null, tint, n, 56, 4)
            13 -> {
                // centered column inside a rounded, full-width box
                val boxAlignment = Alignments.box
                // The box modifier is built inside out: d_2.c first, then a RoundedShape with four
                // equal CornerSize(4f) corners, then a_2.f with the k_2.j result and
                // Shapes.rectangle.
                val fillWidth = d_2.c(Modifier, 1.0f)
                val corner = CornerSize(4f)
                val background = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(fillWidth, RoundedShape(corner, corner, corner, corner)),
                    kotlin.jvm.internal.k_2.j(2131099690, n),
                    Shapes.rectangle
                )
                val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                val r = n as ComposerImpl
                // Key hash and locals are read before startReusableNode and are then written into
                // the new or reused node below.
                val boxKeyHash = r.compoundKeyHash
                val boxLocals = r.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(n, background)
                val nodeFactory = NodeSetters.factory
                // The applier check runs once and its result is reused for the column. On failure,
                // d_2.U is called and a NullPointerException is thrown before any node is opened.
                val hasApplier = r.applier is Applier<*>
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // A node is created only while the composer is inserting; on recomposition,
                // useNode keeps the existing one.
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(nodeFactory)
                } else {
                    r.useNode()
                }
                // Setters are applied in a fixed order: measure policy, composition locals, key
                // hash, then modifier. The column repeats the same order.
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                com.bumptech.glide.d_2.k0(n, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setCompositionLocals
                com.bumptech.glide.d_2.k0(n, boxLocals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written on first insertion, or when the remembered value differs
                // from the current hash.
                if (r.inserting || r.rememberedValue() != boxKeyHash) {
                    NodeUpdates.updateKeyHash(boxKeyHash, r, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                com.bumptech.glide.d_2.k0(n, boxModifier, setModifier)
                // The column uses a_2.t with 48f on Modifier and a column measure policy built
                // from the shared horizontal alignment.
                val columnPadding = androidx.compose.foundation.layout.a_2.t(Modifier, 0.0f, 48f, 1)
                val horizontalAlignment = Alignments.horizontal
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.column, horizontalAlignment, n, 48)
                val columnKeyHash = r.compoundKeyHash
                val columnLocals = r.currentCompositionLocalMap
                val columnModifier = ModifierMaterializer.materialize(n, columnPadding)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                r.startReusableNode()
                if (r.inserting) {
                    r.createNode(nodeFactory)
                } else {
                    r.useNode()
                }
                com.bumptech.glide.d_2.k0(n, columnPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.k0(n, columnLocals, setLocals)
                if (r.inserting || r.rememberedValue() != columnKeyHash) {
                    NodeUpdates.updateKeyHash(columnKeyHash, r, columnKeyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(n, columnModifier, setModifier)
                val indicatorPadding = androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, 0.0f, 0.0f, 16f, 7)
                // The circular indicator uses the slot tint. The label's text comes from d_2.o0
                // and is aligned by a HorizontalAlignElement built from the column's horizontal
                // alignment.
                ProgressIndicator.circular(0.0f, 0, 6, 28, tint, 0L, n, indicatorPadding)
                TextLabel.text(
                    com.bumptech.glide.d_2.o0(2131953628, n), HorizontalAlignElement(horizontalAlignment), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, n, 0, 0, 131068
                )
                // The first endNode closes the column and the second closes the box, matching the
                // two startReusableNode calls.
                r.endNode()
                r.endNode()
            }
            14 -> {
                val size24 = d_2.l(Modifier, 24f)
                TextRow(Textures2.painterResource(R.drawable.tvg, n, 0), null, size24, tint, n, 440, 0)
            }
            // Kinds 15 and 16 draw the same refer_friends_invite row.
            15 -> TextRow(Textures2.painterResource(R.drawable.refer_friends_invite, n, 0), null, null, tint, n, 56, 4)
            16 -> TextRow(Textures2.painterResource(R.drawable.refer_friends_invite, n, 0), null, null, tint, n, 56, 4)
            else -> Textures4.Icon(Textures2.painterResource(R.drawable.xxmdpi_download, n, 0), null, null, tint, n, 56, 4)
        }
    }
}
