package app.ui2

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2

/**
 * Label composables: variant 0 shows an action, the other a full-width colored label.
 */
class TabLabel(
    val enabled: Boolean,
    val color: Long,
    val activeColor: Long,
    val content: Any?,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Variant 0 draws nothing at all when enabled is false; every other variant always draws, and
     * uses enabled only to choose colors.
     */
    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Masking with 0xb and comparing to 2 is the skip test for a lambda that takes no
                // parameters of its own.
                if ((flags and 0xb) != 2 || !composer.skipping) {
                    if (enabled) {
                        val text = com.bumptech.glide.d_2.o0(2131951715, composer)
                        // The replaceable group keeps the remembered click lambda at a fixed slot,
                        // so it is built once and reused on later recompositions. Changing the key
                        // or the order of reads would misplace that slot.
                        composer.startReplaceableGroup(837577615)
                        val nextSlot = composer.rememberedValue()
                        val lambda =
                            (if (nextSlot !== Composer.Empty) nextSlot
                            else M.I_2.j(content as MutableState<*>, 19, composer)) as Function0<Unit>
                        composer.endReplaceableGroup()
                        com.bumptech.glide.c_2.t(0x180000, 13, color, activeColor, composer, null, null, text, lambda, false)
                    }
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((flags and 0xb) != 2 || !composer.skipping) {
                    val widthModifier = d_2.c(Modifier, 1.0f)
                    composer.startReplaceableGroup(1226295535)
                    // The fallback background comes from a color resource, read inside its own
                    // group because that read exists only on the disabled branch.
                    val bgColor = if (enabled) color else k_2.j(2131099757, composer)
                    composer.endReplaceableGroup()
                    val surfaceMod = a_2.f(widthModifier, bgColor, compose.graphics.P.a)
                    val text = content as String
                    // Outer row node
                    val rowPolicy = A.f0_2.a(A.o_2.a, h0.b_2.J, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = h0.a_2.d(composer, surfaceMod)
                    val nodeFactory = F0.k_2.b
                    // Creating layout nodes needs a matching applier; without one the code throws
                    // at once rather than emitting a node that cannot be attached.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    // Reusable node protocol: create a node only while inserting, otherwise reuse
                    // the existing one, then update the measure policy, locals, key hash and
                    // modifier in that fixed order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = F0.k_2.f
                    com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = F0.k_2.e
                    com.bumptech.glide.d_2.k0(composer, rowLocals, setLocals)
                    val setKeyHash = F0.k_2.i
                    // The key hash is rewritten only on insert or when it differs from the value
                    // already remembered, which avoids repeating the set on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        i1.a_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = F0.k_2.c
                    com.bumptech.glide.d_2.k0(composer, rowModifier, setModifier)
                    // Inner column node
                    val fillModifier = d_2.c
                    // The column is nested inside the row; it reuses the row's applier check and
                    // node factory and goes through the same update sequence.
                    val columnPolicy = A.A_2.a(A.o_2.e, h0.b_2.L, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = h0.a_2.d(composer, fillModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.U()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.k0(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        i1.a_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)
                    val labelStyle = com.bumptech.glide.c_2.g(composer)
                    composer.startReplaceableGroup(217496455)
                    val labelColor = if (enabled) activeColor else k_2.j(2131099833, composer)
                    composer.endReplaceableGroup()
                    M.v4_2.b(
                        text, HorizontalAlignElement(h0.b_2.M), labelColor, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 0xfff8
                    )
                    // The two endNode calls close the column first and then the row, matching the
                    // two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
