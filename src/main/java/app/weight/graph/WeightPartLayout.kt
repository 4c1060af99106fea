/*
 * Composes a column node that holds a header row, followed by the chart from
 * com.bumptech.glide.c_2.x. Both nodes are emitted by hand with the same sequence: read the key
 * hash, composition locals and materialised modifier, check the applier, start a reusable node,
 * create it when inserting or reuse it otherwise, then apply policy, locals, key hash and modifier
 * through the F0.k_2 setters. Each startReusableNode must be paired with one endNode, innermost
 * first.
 */
package app.weight.graph

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ScreenComposables
import kotlin.jvm.internal.Lambda

/** Card content: a header row with icon, label and formatted value, followed by the chart. */
class WeightPartLayout(
    @JvmField val chartValue: Float,
    @JvmField val entries: List<*>,
    @JvmField val item: WeightGraphItem,
    @JvmField val value: Float,
    @JvmField val measureUnit: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Flags 2 give 2 and 0xb equal to 2, so a skipping composer jumps to the group end. A
        // value with bit 0 or bit 3 set, or with bit 1 clear, composes again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier

            // Outer column node
            val columnPolicy = A.A_2.a(A.o_2.c, h0.b_2.L, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = h0.a_2.d(composer, modifier)
            val nodeFactory = F0.k_2.b
            // hasApplier is read once and reused for the row node. When it is false, d_2.U() runs
            // and a NullPointerException is thrown before any node is started.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                com.bumptech.glide.d_2.U()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setter calls that follow apply to it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = F0.k_2.f
            com.bumptech.glide.d_2.k0(composer, columnPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            com.bumptech.glide.d_2.k0(composer, columnLocals, setLocals)
            val setKeyHash = F0.k_2.i
            // The key-hash setter runs only on insertion or when the remembered value differs from
            // compoundKeyHash, which skips redundant updates.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                i1.a_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = F0.k_2.c
            com.bumptech.glide.d_2.k0(composer, columnModifier, setModifier)

            // Header row node
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            // The same 16f value is passed for both numeric arguments of a_2.s, applied on top of
            // the full-width modifier.
            val padding = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.s(fullWidth, padding, padding)
            val rowAlignment = h0.b_2.J
            val rowPolicy = A.f0_2.a(A.o_2.a, rowAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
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
            com.bumptech.glide.d_2.k0(composer, rowPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.k0(composer, rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                i1.a_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            com.bumptech.glide.d_2.k0(composer, rowMaterialized, setModifier)

            val rowScope = A.j0_2.a
            val item = this.item
            M.x1_2.a(
                Ah.G_2.r(item.icon, composer, 0),
                "",
                null,
                kotlin.jvm.internal.k_2.j(2131099694, composer),
                composer,
                56,
                4,
            )
            val labelModifier = androidx.compose.foundation.layout.a_2.v(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            val label = com.bumptech.glide.d_2.o0(item.label, composer)
            // The label style is built inside a replaceable group with a fixed key.
            // startReplaceableGroup and endReplaceableGroup must stay paired, or the composer's
            // group structure becomes unbalanced.
            composer.startReplaceableGroup(-821179210)
            val baseLabelStyle = ScreenComposables.labelStyle(composer)
            val labelStyle = N0.J_2.a(
                3, 16744446, kotlin.jvm.internal.k_2.j(2131099694, composer), 0L, 0L, 0L, null, baseLabelStyle, null, null,
                null,
            )
            composer.endReplaceableGroup()
            M.v4_2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532)
            androidx.compose.foundation.layout.a_2.f(A.i0_2.a(rowScope, modifier, 1.0f), composer)
            // The value is rounded with roundTo(1, value), formatted, and joined with a space to
            // measureUnit. If formatNumber yields 72.5 and the unit is kg, the text is 72.5 kg.
            val valueText = StringBuilder(ScreenComposables.formatNumber(ScreenComposables.roundTo(1, value))).append(" ").append(measureUnit).toString()
            val baseValueStyle = ScreenComposables.valueStyle(composer)
            val valueStyle = N0.J_2.a(0, 16777210, o0.w_2.d, 0L, 0L, 0L, null, baseValueStyle, null, S0.D_2.N, null)
            M.v4_2.b(valueText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65534)
            // Closing the row here makes the chart below a child of the column, placed after the
            // header row rather than inside it.
            composer.endNode()

            com.bumptech.glide.c_2.x(null, chartValue, entries, composer, 512, 1)
            // Closes the column node that was started first, keeping every started node matched by
            // an endNode.
            composer.endNode()
        }
    }
}
