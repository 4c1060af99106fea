/*
 * Adapts two unrelated composable bodies to one three-argument lambda type. The constructor used
 * picks branch 0 or 1 and stores its ten arguments in the same ten untyped fields, and invoke
 * casts them back according to branch. Branch 0 builds a sized, centred, background-coloured
 * canvas whose pointer-input handler and draw callback are given the same offset state and view
 * model. Branch 1 forwards every stored callback to WorkoutEditorContent. The receiver argument of
 * invoke is ignored by both branches, so all inputs come from construction.
 */
package ui.boxconstraints

import A0.PointerInputKt
import kotlinx.coroutines.CoroutineScope
import B.ScopeProvider
import Kf.WorkoutEditorContentKt
import Sf.WorkoutEditorViewModel
import androidx.compose.runtime.Composer
import V.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.FoundationKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.SizeKt
import ui.UiCallback
import androidx.compose.ui.Alignment
import h0.ModifierCompanion
import kotlin.jvm.internal.Lambda
import compose.graphics.ColorConstants

/**
 * Backs two composable lambdas; [branch] selects which one runs.
 */
class AnimatedVisibilityLambda : Lambda<Unit>, Function3<Any, Composer?, Int, Unit> {
    /**
     * Set only by the constructors: 0 for the canvas path and 1 for the editor path. In invoke,
     * any value other than 0 takes the editor path.
     */
    @JvmField val branch: Int
    /**
     * Both branches share these fields, so a name fits only branch 0 at best. In branch 1, scope
     * holds onClose and items holds the content callback.
     */
    @JvmField val scope: Any?
    @JvmField val layoutState: Any?
    @JvmField val visibleState: Any?
    @JvmField val content: Any?
    @JvmField val sizeState: Any?
    @JvmField val alphaState: Any?
    @JvmField val offsetState: Any?
    @JvmField val placeholder: Any?
    @JvmField val listState: Any?
    @JvmField val items: Any?

    constructor(
        scope: BoxWithConstraintsScope,
        viewModel: AdsViewModel,
        visibleState: MutableState<*>,
        coroutineScope: CoroutineScope,
        sizeState: MutableState<*>,
        alphaState: MutableState<*>,
        offsetState: MutableState<*>,
        placeholderScope: CoroutineScope,
        listState: ScopeProvider,
        items: List<*>
    ) : super(3) {
        this.branch = 0
        this.scope = scope
        this.layoutState = viewModel
        this.visibleState = visibleState
        this.content = coroutineScope
        this.sizeState = sizeState
        this.alphaState = alphaState
        this.offsetState = offsetState
        this.placeholder = placeholderScope
        this.listState = listState
        this.items = items
    }

    constructor(
        onClose: Function0<*>,
        viewModel: WorkoutEditorViewModel,
        onEdit: Function1<*, *>,
        onAddNotes: Function2<*, *, *>,
        onSetInput: Function2<*, *, *>,
        onDelete: Function1<*, *>,
        onAddSet: Function1<*, *>,
        openRestTimer: Function1<*, *>,
        repOptions: Function2<*, *, *>,
        content: Function0<*>
    ) : super(3) {
        this.branch = 1
        this.scope = onClose
        this.layoutState = viewModel
        this.visibleState = onEdit
        this.sizeState = onAddNotes
        this.alphaState = onSetInput
        this.offsetState = onDelete
        // Branch 1 keeps onAddSet in content, the field branch 0 uses for a coroutine scope, and
        // invoke must read it back from that same field.
        this.content = onAddSet
        this.placeholder = openRestTimer
        this.listState = repOptions
        this.items = content
    }

    override fun invoke(receiver: Any, composer: Composer?, changed: Int) {
        when (branch) {
            0 -> {
                val boxScope = scope as BoxWithConstraintsScope
                val modifierCompanion = ModifierCompanion.INSTANCE
                val viewModel = layoutState as AdsViewModel
                // Width comes from the view model's metrics and height from the box's maximum
                // height. The canvas therefore spans the box vertically whatever the width value
                // is.
                val sized = SizeKt.height(SizeKt.width(modifierCompanion, viewModel.metrics.width), boxScope.maxHeight)
                val aligned = BoxScopeInstance.INSTANCE.align(sized, Alignment.Center)
                val offset = offsetState as MutableState<*>
                // The gesture handler built here receives the same offset state object and view
                // model that the remembered draw callback below captures.
                val modifier = PointerInputKt.pointerInput(
                    FoundationKt.background(aligned, viewModel.backgroundColor, ColorConstants.RectangleShape),
                    Unit,
                    AdsModifierImplV2(
                        visibleState as MutableState<*>, boxScope, content as CoroutineScope,
                        sizeState as MutableState<*>, alphaState as MutableState<*>, offset, viewModel,
                        placeholder as CoroutineScope, listState as ScopeProvider, items as List<*>, null
                    )
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1620750690)
                // The draw callback is rebuilt only when the view model or box scope changes. The
                // offset state is not part of this check.
                val invalid = composerImpl.changed(viewModel) or composerImpl.changed(boxScope)
                var onDraw = composerImpl.rememberedValue()
                // Empty is what the composer returns when nothing has been remembered yet at this
                // slot, so the first composition always creates the callback.
                if (invalid || onDraw === ComposerCompanion.Empty) {
                    onDraw = UiCallback(offset, viewModel, boxScope)
                    composerImpl.updateRememberedValue(onDraw)
                }
                val drawBlock = onDraw as Function1<*, *>
                // The replaceable group is closed before canvas is emitted, so the remembered slot
                // stays in its own group apart from the canvas's content.
                composerImpl.end(false)
                FoundationKt.canvas(modifier, drawBlock, composerImpl, 0)
            }
            else -> {
                // Each field is cast back to the function type its branch-1 constructor parameter
                // had. Reading these fields with branch 0's types would fail the casts.
                WorkoutEditorContentKt.WorkoutEditorContent(
                    scope as Function0<*>, layoutState as WorkoutEditorViewModel, visibleState as Function1<*, *>,
                    sizeState as Function2<*, *, *>, alphaState as Function2<*, *, *>, offsetState as Function1<*, *>,
                    content as Function1<*, *>, placeholder as Function1<*, *>, listState as Function2<*, *, *>,
                    items as Function0<*>, composer, 64
                )
            }
        }
    }
}
