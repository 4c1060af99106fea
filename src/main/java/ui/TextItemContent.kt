/*
 * Renders one text string in a style chosen by kind, for use inside an animated-visibility block,
 * a lazy-list item or a row such as a dropdown menu item. invoke casts the untyped scope by kind:
 * kinds 1, 2, 6, 7 and 11 go to AnimatedTextContent, 8 and 9 go to LazyItemContent, and every
 * other kind goes to DropdownMenuItemContent. The chosen method then picks the text style from
 * AppTextStyles, along with padding, colour and alignment, by the same kind.
 */
package ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import theme.AppTextStyles

/**
 * Each kind needs a scope of the type its group expects. A scope of any other type makes the as
 * cast in invoke throw a ClassCastException.
 */
class TextItemContent(val text: String, val kind: Int) :
    Lambda<Unit>(3), kotlin.jvm.functions.Function3<Any?, Composer, Int, Unit> {

    override operator fun invoke(
        scope: Any?,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            1, 2, 6, 7, 11 -> AnimatedTextContent(scope as AnimatedVisibilityScope, composer, changed)
            8, 9 -> LazyItemContent(scope as LazyItemScope, composer, changed)
            else -> DropdownMenuItemContent(scope as RowScope, composer, changed)
        }
    }

    fun DropdownMenuItemContent(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Returns early when the composer can skip and the changed flags report nothing new.
        // AnimatedTextContent has no such check and runs its body on each call.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // Kind 3 uses the text-button style. Kinds 4 and 5 use the body style with weight
            // raised to SemiBold. Any other kind that reaches this method passes no style.
            3 -> {
                val style = AppTextStyles.textButtonStyle(composer)
                MaterialText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534)
            }
            4, 5 -> {
                val style = AppTextStyles.bodyStyle(composer).copy(fontWeight = FontWeight.SemiBold)
                MaterialText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534)
            }
            else -> MaterialText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
        }
    }

    fun LazyItemContent(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            8 -> {
                // Kind 8 pads 16 dp on every side. Kind 9 takes its four paddings from dimension
                // resources and renders with Material 3 Text instead of Material Text.
                val modifier = Modifier.padding(16.dp)
                val style = AppTextStyles.listHeaderStyle(composer)
                MaterialText(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 48, 0, 65532)
            }
            else -> {
                val top = dimensionResource(2131165632, composer)
                val bottom = dimensionResource(2131165628, composer)
                // The arguments are start, top, end and bottom, so the two inline resource lookups
                // set the horizontal edges.
                val modifier = Modifier.padding(
                    dimensionResource(2131165630, composer), top,
                    dimensionResource(2131165631, composer), bottom
                )
                val style = AppTextStyles.listHeaderStyle(composer)
                Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532)
            }
        }
    }

    fun AnimatedTextContent(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            // Kind 1 fills the width and aligns left in SemiBold. Its positional arguments turn
            // off soft wrap and set maxLines to 1, which keeps the message on one line.
            1 -> {
                val style = AppTextStyles.messageStyle(composer)
                val color = colorResource(2131099825, composer)
                val modifier = Modifier.fillMaxWidth(1.0f)
                val fontWeight = FontWeight.SemiBold
                val textAlign = TextAlign.Left
                Text(text, modifier, color, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 2, false, 1, 0, null,
                    style, composer, 196656, 3120, 54744)
            }
            2 -> {
                // Box layout with the text centred inside it.
                val boxModifier = Modifier.fillMaxWidth(1.0f).height(TextFieldDefaults.MinHeight)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(boxModifier)
                val factory = ComposeUiNode.Constructor
                // The composer's applier must be an Applier before a layout node can be emitted.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // This start must pair with the endNode below, which comes after the Text is
                // composed, so that the Text becomes this node's child.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                // The composite key hash is stored and applied only when inserting or when it
                // differs from the remembered value, so an unchanged hash causes no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val style = AppTextStyles.boxedMessageStyle(composer)
                val color = colorResource(2131099825, composer)
                // Centring through BoxScopeInstance.align relies on the Text being emitted inside
                // the Box node opened above, whose measure policy handles alignment.
                val textModifier = with(BoxScopeInstance) { Modifier.align(Alignment.Center) }
                val fontWeight = FontWeight.SemiBold
                val textAlign = TextAlign.Center
                Text(text, textModifier, color, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 2, false, 1, 0,
                    null, style, composer, 196608, 3120, 54744)
                composer.endNode()
            }
            // Kind 6 uses the hint style with Material 3 Text. Kind 7 uses the caption style with
            // Material Text, padded 16 dp on every edge except the top, which gets 8 dp.
            6 -> {
                val style = AppTextStyles.hintStyle(composer)
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534)
            }
            7 -> {
                val style = AppTextStyles.captionStyle(composer)
                val edge = 16.dp
                val modifier = Modifier.padding(edge, 8.dp, edge, edge)
                MaterialText(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532)
            }
            else -> {
                // From invoke only kind 11 reaches this branch. It fills the width and pads 16 dp
                // at start, top and end, leaving the bottom unpadded.
                val modifier = Modifier.fillMaxWidth(1.0f)
                val edge = 16.dp
                val paddedModifier = modifier.padding(start = edge, top = edge, end = edge)
                val style = AppTextStyles.bodyStyle(composer)
                MaterialText(text, paddedModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65532)
            }
        }
    }
}
