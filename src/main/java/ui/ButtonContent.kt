/*
 * Supplies the row content of a button as a composable lambda of (RowScope, Composer, changed),
 * with the drawing style fixed by the kind passed at construction. invoke forwards to
 * renderButton. For kinds 0 and 1 and for every kind other than 2, renderButton emits its own
 * layout node through the composer and puts an optional icon and a centred text inside it. For
 * kind 2 it emits the optional icon, a call to a_2.f and the text straight into the caller's row.
 * In most branches the enabled flag decides whether icon and text use textColor or the colour
 * value k_2.j returns for a fixed id.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.compose.NodeUpdater
import app.theme.AppTextStyles
import kotlin.jvm.internal.Lambda

// Content of a button: kinds 0 and 1 fill a Button, 2 a TextButton, any other an OutlinedButton.
class ButtonContent(
    @JvmField val label: Painter?,
    @JvmField val enabled: Boolean,
    @JvmField val textColor: Long,
    @JvmField val text: String,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    /**
     * Each branch first checks whether the composer may skip the whole group. Kinds other than 2
     * wrap their children in a node whose startReusableNode and endNode calls must stay paired,
     * because everything emitted between them becomes that node's child.
     */
    fun renderButton(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        val verticalAlignment = Alignment.CenterVertically
        val emptyModifier = Modifier
        when (kind) {
            0 -> {
                // Skipping is allowed only when the bits of changed selected by 0x51 equal exactly
                // 16 and the composer reports skipping. For example, changed 16 masks to 16 and
                // may skip, while changed 17 masks to 17, so the content is emitted again.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        // Once skipToGroupEnd has been called, nothing more may be emitted for
                        // this group, which is why the method returns at once.
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
                // Children are laid out from the start and centred vertically, giving the row-like
                // arrangement of icon followed by text.
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, so they describe this call site and can be written onto the node
                // below.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                // A new node is created from the factory only while the composer is inserting. On
                // recomposition useNode reuses the existing node, so the setters that follow
                // update it in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written on first insertion, or when the remembered value differs
                // from the current hash, so an unchanged hash is not rewritten on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdater.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, nodeModifier, ComposeUiNode.SetModifier)
                // The optional icon sits in its own replace group, so label switching between null
                // and a painter changes only this group and leaves the text's slots where they
                // were.
                composer.startReplaceGroup(2135960876)
                if (label != null) {
                    composer.startReplaceGroup(2135965477)
                    // A disabled button tints the icon with the value k_2.j returns for a fixed id
                    // instead of textColor; the text makes the same choice below.
                    val iconTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099833, composer)
                    composer.endReplaceGroup()
                    // The painter held in label is drawn as an Icon with no content description,
                    // sized by a modifier built from 24f.
                    Icon(
                        label,
                        null,
                        androidx.compose.foundation.layout.d_2.l(emptyModifier, 24f),
                        iconTint,
                        composer,
                        440,
                        0,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(2135974042)
                // Kind 0 passes the tint as Text's colour argument and leaves style at its
                // default. Kinds 1 and above 2 instead fold the tint into a copied style.
                val textTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099833, composer)
                composer.endReplaceGroup()
                val textModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
                    0.0f,
                    8f,
                    1,
                )
                val textAlign = TextAlign.Center
                Text(
                    text, textModifier, textTint, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0,
                    null, null, composer, 48, 3120, 120312,
                )
                // Closes the node opened by startReusableNode; the icon and text emitted before
                // this call are its children.
                composer.endNode()
            }

            1 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdater.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, nodeModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(-967203465)
                if (label != null) {
                    composer.startReplaceGroup(-967198864)
                    val iconTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099833, composer)
                    composer.endReplaceGroup()
                    Icon(
                        label,
                        null,
                        androidx.compose.foundation.layout.d_2.l(emptyModifier, 24f),
                        iconTint,
                        composer,
                        440,
                        0,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-59368242)
                // Kind 1 takes its base style from c_2.g and replaces only the colour, building a
                // Color from the raw bits of the Long tint.
                val baseStyle = com.bumptech.glide.c_2.g(composer)
                val textTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099833, composer)
                val textStyle = baseStyle.copy(color = Color(textTint.toULong()))
                composer.endReplaceGroup()
                val textModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
                    0.0f,
                    8f,
                    1,
                )
                val textAlign = TextAlign.Center
                Text(
                    text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 65020,
                )
                composer.endNode()
            }

            // Kind 2 emits no node of its own, so the icon, the a_2.f call and the text all go
            // into the RowScope the caller provides.
            2 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceGroup(1274075420)
                if (label != null) {
                    val iconModifier = androidx.compose.foundation.layout.d_2.l(emptyModifier, 24f)
                    // In this kind the icon always uses textColor, even when the button is
                    // disabled, and the a_2.f call follows it only when a painter exists.
                    Icon(label, null, iconModifier, textColor, composer, 440, 0)
                    androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.d_2.p(emptyModifier, 8f),
                        composer,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-190975102)
                // Centred alignment is carried inside the style from AppTextStyles.buttonTextStyle
                // rather than passed to Text as a separate argument.
                val textStyle = AppTextStyles.buttonTextStyle(composer).copy(textAlign = TextAlign.Center)
                composer.endReplaceGroup()
                composer.startReplaceGroup(1274088352)
                // Disabled text in this kind uses a different fixed id for k_2.j than the other
                // kinds use.
                val textTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099694, composer)
                composer.endReplaceGroup()
                Text(
                    text, null, textTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65530,
                )
            }

            else -> {
                // Any kind other than 0, 1 and 2, negatives included, lands here. The layout
                // matches kind 1 except for the replace-group keys and the base style from c_2.g,
                // which is read outside the group that picks the tint.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeModifier = composer.materializeModifier(rowModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.U()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.k0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                com.bumptech.glide.d_2.k0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdater.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.k0(composer, nodeModifier, ComposeUiNode.SetModifier)
                composer.startReplaceGroup(645895017)
                if (label != null) {
                    composer.startReplaceGroup(645899618)
                    val iconTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099833, composer)
                    composer.endReplaceGroup()
                    Icon(
                        label,
                        null,
                        androidx.compose.foundation.layout.d_2.l(emptyModifier, 24f),
                        iconTint,
                        composer,
                        440,
                        0,
                    )
                }
                composer.endReplaceGroup()
                val baseStyle = com.bumptech.glide.c_2.g(composer)
                composer.startReplaceGroup(645909538)
                val textTint = if (enabled) textColor else kotlin.jvm.internal.k_2.j(2131099833, composer)
                composer.endReplaceGroup()
                val textStyle = baseStyle.copy(color = Color(textTint.toULong()))
                val textModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
                    0.0f,
                    8f,
                    1,
                )
                val textAlign = TextAlign.Center
                Text(
                    text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 65020,
                )
                composer.endNode()
            }
        }
    }

    /**
     * Forwards all three arguments to renderButton unchanged; none of the branches use the scope.
     */
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        renderButton(
            scope,
            composer,
            changed,
        )
    }
}
