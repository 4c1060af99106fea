/*
 * Lays out a modal drawer inside BoxWithConstraints and refuses unbounded width. It remembers the
 * anchor side effect, the scrim fraction and the offset lambdas, keying each on the values it
 * reads. It then emits an outer box carrying a horizontal drag modifier, which holds an inner box
 * with the main content, the ModalDrawerSheet call and a sheet surface that is offset by the
 * drawer state and padded at its end. Every startReplaceableGroup and startReusableNode is closed
 * by a matching end call in reverse order, and this pairing must hold on every path.
 */
package workout

import accessibility.PaneSemantics
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import drawer.CloseDrawerAction
import kotlinx.coroutines.CoroutineScope

/**
 * Content of a modal drawer laid out within the available constraints:
 * the main content, the scrim and the drawer sheet.
 */
class DrawerContentLambda(
    val drawerState: DrawerState,
    val gesturesEnabled: Boolean,
    val contentWidth: Long,
    val scrimColor: Shape,
    val minWidth: Long,
    val maxWidth: Long,
    val elevation: Float,
    val content: (Composer, Int) -> Unit,
    val scope: CoroutineScope,
    val drawerContent: Function3<*, *, *, *>
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        // The low bits of changed describe p1, and when the caller leaves them unset the composer
        // is asked directly, giving 4 for changed and 2 for unchanged.
        var changed = p3
        if (changed and 14 == 0) {
            changed = changed or if (p2.changed(p1)) 4 else 2
        }
        // The body is skipped only when the bits report nothing changed and the composer is also
        // skipping; otherwise it recomposes in full.
        if (changed and 91 != 18 || !p2.skipping) {
            val constraints = p1.constraints
            // The closed anchor is derived from maxWidth, so an unbounded width leaves no finite
            // position to use.
            if (!constraints.hasBoundedWidth) {
                throw IllegalStateException("Drawer shouldn't have infinite width")
            }
            // The closed position lies one full width to the left: a maxWidth of 1080 gives
            // -1080f.
            val offsetX = -constraints.maxWidth.toFloat()
            val density = p2.consume(LocalDensity)
            p2.startReplaceableGroup(463500327)
            // The side effect lambda is rebuilt whenever the drawer state, the density or the
            // offset changes; 0.0f is a fixed key.
            val anchorsChanged = p2.changed(drawerState) or p2.changed(density) or p2.changed(offsetX) or p2.changed(0.0f)
            var key = p2.rememberedValue()
            if (anchorsChanged || key === Composer.Empty) {
                key = DrawerOnClose(drawerState, density, offsetX)
                p2.updateRememberedValue(key)
            }
            p2.endReplaceableGroup()
            // SideEffect runs the remembered lambda after each successful composition, keeping the
            // anchors in step with the current width.
            SideEffect(key as () -> Unit, p2, 0)
            val isRtl = p2.consume(LocalLayoutDirection) == LayoutDirection.Rtl
            // The drag direction takes the layout direction into account and is enabled only when
            // gesturesEnabled is true.
            val dragModifier = com.bumptech.glide.c_2.i1(
                Modifier, drawerState.draggableState, Orientation.Horizontal, gesturesEnabled, isRtl, 48
            )

            // Outer box: the draggable area holding the content, the scrim and the sheet
            p2.startReplaceableGroup(733328855)
            val outerPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p2, 0)
            p2.startReplaceableGroup(-1323940314)
            val outerKeyHash = p2.compoundKeyHash
            val outerLocals = p2.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val outerMaterializer = androidx.compose.ui.layout.a_2.j(dragModifier)
            val hasUiApplier = p2.applier is Applier<*>
            if (!hasUiApplier) {
                com.bumptech.glide.d_2.U()
            }
            p2.startReusableNode()
            // A new node is created on first insertion, and otherwise the existing node is reused
            // and its setters are reapplied.
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            com.bumptech.glide.d_2.k0(p2, outerPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            com.bumptech.glide.d_2.k0(p2, outerLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant applies.
            if (p2.inserting || p2.rememberedValue() != outerKeyHash) {
                p2.updateRememberedValue(outerKeyHash)
                p2.apply(outerKeyHash, setKeyHash)
            }
            outerMaterializer.invoke(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)

            // Inner box holding the main content
            p2.startReplaceableGroup(733328855)
            val innerPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p2, 0)
            p2.startReplaceableGroup(-1323940314)
            val innerKeyHash = p2.compoundKeyHash
            val innerLocals = p2.currentCompositionLocalMap
            val innerMaterializer = androidx.compose.ui.layout.a_2.j(Modifier)
            if (!hasUiApplier) {
                com.bumptech.glide.d_2.U()
            }
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeFactory)
            } else {
                p2.useNode()
            }
            com.bumptech.glide.d_2.k0(p2, innerPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.k0(p2, innerLocals, setLocals)
            if (p2.inserting || p2.rememberedValue() != innerKeyHash) {
                p2.updateRememberedValue(innerKeyHash)
                p2.apply(innerKeyHash, setKeyHash)
            }
            innerMaterializer.invoke(SkippableUpdater(p2), p2, 0)
            p2.startReplaceableGroup(2058660585)
            // The main content is composed inside the inner box, which is created before the sheet
            // and is therefore drawn beneath it.
            content.invoke(p2, 0)
            p2.endReplaceableGroup()
            // Closes the inner node and its two groups, in reverse order of how they were opened.
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()

            // This is true exactly when the draggable state currently rests at Open.
            val isHidden = drawerState.draggableState.currentValue == DrawerValue.Open
            val onClose = CloseDrawerAction(gesturesEnabled, drawerState, scope, 1)
            p2.startReplaceableGroup(463501456)
            val fractionChanged = p2.changed(offsetX) or p2.changed(0.0f) or p2.changed(drawerState)
            var fraction = p2.rememberedValue()
            if (fractionChanged || fraction === Composer.Empty) {
                // The remembered fraction lambda is rebuilt only when the offset or the drawer
                // state changes.
                fraction = ScrimFraction(offsetX, drawerState)
                p2.updateRememberedValue(fraction)
            }
            p2.endReplaceableGroup()
            ModalDrawerSheet(isHidden, onClose, fraction as () -> Float, contentWidth, p2, 0)
            val scrimRed = com.bumptech.glide.c_2.C1(0, p2)
            val p2Density = p2.consume(LocalDensity)
            // Limits the sheet to the constraint range, with each pixel bound converted to dp
            // through the current density.
            val padding = androidx.compose.foundation.layout.d_2.n(
                Modifier,
                with(p2Density) { constraints.minWidth.toDp() },
                with(p2Density) { constraints.minHeight.toDp() },
                with(p2Density) { constraints.maxWidth.toDp() },
                with(p2Density) { constraints.maxHeight.toDp() }
            )
            p2.startReplaceableGroup(463502210)
            val drawerChanged = p2.changed(drawerState)
            var key2 = p2.rememberedValue()
            if (drawerChanged || key2 === Composer.Empty) {
                // The offset lambda is keyed only on drawerState, so it follows the drawer's
                // position without being rebuilt at each recomposition.
                key2 = DrawerOffset(drawerState, 0)
                p2.updateRememberedValue(key2)
            }
            p2.endReplaceableGroup()
            val padding2 = androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.a_2.o(padding, key2 as Density.() -> IntOffset),
                0.0f, 0.0f, DrawerEndPadding, 0.0f, 11
            ).semantics(false, PaneSemantics(scrimRed, drawerState, scope, 12))
            // drawerContent is wrapped in a composable lambda with a fixed key, which keeps its
            // identity stable across recompositions.
            val sheetContent = composableLambda(p2, -1941234439, true, DrawerSheetContent(drawerContent, 0))
            com.bumptech.glide.c_2.x0(padding2, scrimColor, minWidth, maxWidth, null, elevation, sheetContent, p2, 1572864, 16)
            p2.endReplaceableGroup()
            // Closes the outer node and its groups, which balances the starts made when the outer
            // box was opened.
            p2.endNode()
            p2.endReplaceableGroup()
            p2.endReplaceableGroup()
        } else {
            // Keeps the previous output of the whole group when nothing changed.
            p2.skipToGroupEnd()
        }
    }
}
