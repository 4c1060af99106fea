/*
 * Draws fixed, parameterless rows for Compose lazy lists. Each of the fifteen shared instances in
 * the companion carries a variant that renderItem switches on to emit a header, a text title, a
 * section label with a divider, a spacer or a boxed message. invoke only forwards to renderItem,
 * and no branch uses the LazyItemScope it receives. Every branch first checks the changed flags
 * and may skip its whole group. Text styles are read from Typography through the passed composer,
 * so they follow the current theme.
 */
package app.workout.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import app.workout.navigation.WorkoutListItems
import box.BoxMeasurePolicies
import components.TextComponents
import composition.NodeHelpers
import divider.Dividers
import androidx.compose.ui.text.font.FontWeight
import graphics.Shapes
import node.NodeUpdaters
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import shared.Helpers
import androidx.compose.ui.text.style.TextAlign
import theme.Typography
import androidx.compose.ui.Alignment
import ui.ComposedModifiers
import ui.EmptyModifier

// Contents of single lazy-list items; the variant picks which item is drawn.
class LazyItemRenderer(
    val variant: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Kept separate from renderItem so the instance can be passed wherever a lazy item content
     * lambda is expected.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        renderItem(item, composer, changed)
    }

    fun renderItem(item: LazyItemScope, composer: Composer, changed: Int) {
        // Every branch starts its modifier chain from the empty modifier, so no item inherits size
        // or padding from the caller.
        val modifier = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                // Nothing to redraw when the inputs are unchanged and skipping is allowed.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                Helpers.ItemHeader(composer, 0)
            }

            1 -> {
                // The same skip check is repeated in every branch, so each row can skip
                // independently of the others.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.o0(2131953036, composer)
                // Variant 1 and the else branch share the same text id, padding values and title
                // style; only this branch passes FontWeight.Bold, so TITLE is bold and
                // PADDED_TITLE is not.
                val style = Typography.titleStyle(composer)
                val weight = FontWeight.Bold
                val padding = 16f
                TextComponents.Text(
                    text,
                    androidx.compose.foundation.layout.a_2.v(modifier, padding, padding, padding, 0f, 8),
                    0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 196656, 0, 65500
                )
            }

            2 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Empty spacer sized with 150; SPACER_200 in variant 11 makes the same call with
                // 200.
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 150f), composer)
            }

            3 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Full-size background box with a centered message.
                val background = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.c,
                    kotlin.jvm.internal.k_2.j(2131100388, composer),
                    Shapes.RECTANGLE
                )
                // The Box is built by hand here; the key hash and composition locals are captured
                // before the node starts, so the node records the values of this call site.
                val measurePolicy = BoxMeasurePolicies.forAlignment(Alignment.TopStart, false)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                // The background modifier is materialized against the composer before the node
                // starts, because the modifier updater receives a plain modifier.
                val boxModifier = ComposedModifiers.materialize(composer, background)
                val factory = NodeUpdaters.CONSTRUCTOR
                if (impl.applier !is Applier) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // Starts a reusable node, then creates it on first insertion or reuses it on
                // recomposition; the updaters below must run after this and before end.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, NodeUpdaters.SET_MEASURE_POLICY)
                com.bumptech.glide.d_2.k0(composer, localMap, NodeUpdaters.SET_LOCAL_MAP)
                val setKeyHash = NodeUpdaters.SET_KEY_HASH
                // The key hash is written only on insert or when the remembered hash differs,
                // which avoids a node update on every recomposition.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, boxModifier, NodeUpdaters.SET_MODIFIER)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val text = com.bumptech.glide.d_2.o0(2131953108, composer)
                val style = Typography.bodyStyle(composer)
                // The message text is the Box's only child, aligned to the centre through the box
                // scope and sized with 48 and 64.
                TextComponents.Text(
                    text,
                    androidx.compose.foundation.layout.a_2.s(boxScope.a(modifier, Alignment.Center), 48f, 64f),
                    0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65020
                )
                // Closes the node opened by startReusableNode; leaving it out would unbalance the
                // group stack for later siblings.
                impl.end(true)
            }

            4 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 4 and 5 differ only in the text id; both draw a section-style label
                // followed by a divider, with 16 passed to both.
                val text = com.bumptech.glide.d_2.o0(2131953798, composer)
                val style = Typography.sectionStyle(composer)
                val padding = 16f
                TextComponents.Text(
                    text,
                    androidx.compose.foundation.layout.a_2.v(modifier, padding, 24f, 0f, 8f, 4),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65532
                )
                Dividers.Divider(androidx.compose.foundation.layout.a_2.t(modifier, padding, 0f, 2), 0, 0f, composer, 6, 6)
            }

            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.o0(2131952864, composer)
                val style = Typography.sectionStyle(composer)
                val padding = 16f
                TextComponents.Text(
                    text,
                    androidx.compose.foundation.layout.a_2.v(modifier, padding, 24f, 0f, 8f, 4),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65532
                )
                Dividers.Divider(androidx.compose.foundation.layout.a_2.t(modifier, padding, 0f, 2), 0, 0f, composer, 6, 6)
            }

            6 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 6 and 8 make the same SectionSpacer call.
                WorkoutListItems.SectionSpacer(composer, 0)
            }

            7 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // SectionFooter takes nothing beyond the composer and a zero flag.
                WorkoutListItems.SectionFooter(composer, 0)
            }

            8 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                WorkoutListItems.SectionSpacer(composer, 0)
            }

            9 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 9 and 10 differ only in the title text id passed to SectionTitle.
                WorkoutListItems.SectionTitle(0, composer, com.bumptech.glide.d_2.o0(2131953793, composer))
            }

            10 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                WorkoutListItems.SectionTitle(0, composer, com.bumptech.glide.d_2.o0(2131953327, composer))
            }

            11 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.d(modifier, 200f), composer)
            }

            12 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Variants 12 and 13 produce identical gaps sized with 12.
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, 12f), composer)
            }

            13 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.d_2.p(modifier, 12f), composer)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Reached by PADDED_TITLE and by any variant outside 0 to 13; draws the same text
                // as variant 1 but without bold weight.
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.v(modifier, padding, padding, padding, 0f, 8)
                TextComponents.Text(
                    com.bumptech.glide.d_2.o0(2131953036, composer), paddedModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.titleStyle(composer), composer, 48, 0, 65532
                )
            }
        }
    }

    /**
     * Holds stateless shared instances, one per variant from 0 to 14, so callers get the same
     * lambda object each time instead of allocating one per composition.
     */
    companion object {
        @JvmField val HEADER = LazyItemRenderer(0)
        @JvmField val TITLE = LazyItemRenderer(1)
        @JvmField val SPACER_150 = LazyItemRenderer(2)
        /**
         * EMPTY_MESSAGE is the only item that builds its own layout node.
         */
        @JvmField val EMPTY_MESSAGE = LazyItemRenderer(3)
        @JvmField val SECTION_HEADER = LazyItemRenderer(4)
        @JvmField val SECTION_HEADER_SECONDARY = LazyItemRenderer(5)
        @JvmField val SECTION_SPACER = LazyItemRenderer(6)
        @JvmField val SECTION_FOOTER = LazyItemRenderer(7)
        /**
         * Produces the same output as SECTION_SPACER.
         */
        @JvmField val SECTION_SPACER_REPEAT = LazyItemRenderer(8)
        @JvmField val SECTION_TITLE = LazyItemRenderer(9)
        @JvmField val SECTION_TITLE_SECONDARY = LazyItemRenderer(10)
        @JvmField val SPACER_200 = LazyItemRenderer(11)
        @JvmField val GAP = LazyItemRenderer(12)
        /**
         * Produces the same output as GAP.
         */
        @JvmField val GAP_REPEAT = LazyItemRenderer(13)
        /**
         * Variant 14 has no case of its own and renders through the else branch.
         */
        @JvmField val PADDED_TITLE = LazyItemRenderer(14)
    }
}
