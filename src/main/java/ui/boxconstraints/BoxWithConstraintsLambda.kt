/*
 * Composes a lazy list inside a BoxWithConstraints scope and, when not every item is visible,
 * fades a centred overlay in and out above it. A remembered ExpandedLambda handles pointer input
 * on the list, capturing the width and height states and the current box scope. The same mutable
 * states, coroutine scope, list state and view model are handed to the item content (ItemsLambda)
 * and to the overlay (AnimatedVisibilityLambda, branch 0), so all three work on one shared set of
 * state objects.
 */
package ui.boxconstraints

import androidx.compose.foundation.layout.PaddingValues
import A0.PointerInputKt
import kotlinx.coroutines.CoroutineScope
import B.ListState
import B.ScopeProvider
import androidx.compose.runtime.Composer
import V.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import com.bumptech.glide.AnimatedVisibilityKt
import com.bumptech.glide.LazyColumnKt
import d0.ComposableLambdaKt
import androidx.compose.ui.Alignment
import h0.HorizontalAlignment
import h0.ModifierCompanion
import kotlin.jvm.internal.Lambda
import app.viewmodel.AnimationSpecKt
import app.viewmodel.EasingKt
import app.viewmodel.TweenSpec
import app.motion.FlingBehavior

class BoxWithConstraintsLambda(
    @JvmField val listState: ScopeProvider,
    @JvmField val contentPadding: PaddingValues,
    @JvmField val horizontalAlignment: HorizontalAlignment,
    @JvmField val flingBehavior: FlingBehavior,
    @JvmField val items: List<*>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val widthState: MutableState<*>,
    @JvmField val heightState: MutableState<*>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val offsetState: MutableState<*>,
    @JvmField val selectedState: MutableState<*>,
    @JvmField val viewModel: AdsViewModel,
    @JvmField val onItemClick: Function1<*, *>,
    @JvmField val overlayScope: CoroutineScope
) : Lambda<Unit>(3), Function3<BoxWithConstraintsScope, Composer?, Int, Unit> {

    override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer?, changed: Int) {
        var dirty = changed
        // When the caller supplied no change bits for the box scope, they are derived here: 4 if
        // the composer reports boxScope as changed, otherwise 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
        }
        // When the masked bits equal 18 and the composer is skipping, the previous output is kept
        // and nothing below runs. Otherwise the body recomposes.
        if ((dirty and 0x5b) == 18) {
            val skipComposer = composer as ComposerImpl
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val modifierCompanion = ModifierCompanion.INSTANCE
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(-95256464)
        // True only when the scope's bits are 4, which forces a new pointer block to be built for
        // the new box scope instead of reusing the remembered one.
        val scopeChanged = (dirty and 0xe) == 4
        var pointerBlock = composerImpl.rememberedValue()
        if (scopeChanged || pointerBlock === ComposerCompanion.Empty) {
            pointerBlock = ExpandedLambda(widthState, heightState, boxScope, null)
            composerImpl.updateRememberedValue(pointerBlock)
        }
        val block = pointerBlock as Function2<*, *, *>
        composerImpl.end(false)
        val modifier = PointerInputKt.pointerInput(modifierCompanion, Unit, block)
        val itemsContent = ItemsLambda(
            coroutineScope, expandedState, listState, widthState, offsetState, heightState, selectedState,
            items, viewModel, onItemClick
        )
        // listState is passed as the list's state here and is read again below for the visible
        // item info.
        LazyColumnKt.LazyColumn(
            modifier, listState, contentPadding, false, null, horizontalAlignment, flingBehavior, false,
            itemsContent, composerImpl, 0, 152
        )
        // The overlay is only shown while some items lie outside the visible part of the list
        if ((listState.layoutInfo as ListState).visibleItemsInfo.size < items.size) {
            // For example, with 10 items and 6 visible, 6 < 10, so the overlay is composed. Once
            // all 10 are visible, it leaves composition outright rather than fading. Visibility
            // itself is expandedState's value, which must be a Boolean.
            val visible = expandedState.value as Boolean
            val easing = EasingKt.LinearEasing
            // Both fades use a 1000 duration with linear easing. The exit spec passes 10 where the
            // enter tween passes 0.
            val enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(1000, 0, easing, 2), 0.0f, 2)
            val exit = EnterExitTransitionKt.fadeOut(TweenSpec(1000, 10, easing), 2)
            val aligned = BoxScopeInstance.INSTANCE.align(modifierCompanion, Alignment.Center)
            AnimatedVisibilityKt.AnimatedVisibility(
                visible, aligned, enter, exit, null,
                ComposableLambdaKt.composableLambda(
                    -903708165,
                    AnimatedVisibilityLambda(
                        boxScope, viewModel, heightState, coroutineScope, expandedState, widthState,
                        selectedState, overlayScope, listState, items
                    ),
                    composerImpl
                ),
                composerImpl, 196608, 16
            )
        }
    }
}
