/*
 * Gathers several unrelated UI callbacks into one single-argument function object. lambdaId picks
 * the behaviour, and the enabled flag and target object are reused with a different meaning for
 * each id. Depending on the id, it sets whether something can take focus, picks a slot from a
 * measured lazy-list entry, writes semantics, launches refresh or reload work on lifecycle resume,
 * constrains a layout reference, registers a navigation destination, or appends one URL-encoded
 * byte to a StringBuilder. Every branch casts target and p1 without a check, so their runtime
 * types must match what the id expects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.lambda

import android.content.Context
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import composables.ComposableLambdaHolder
import kotlinx.coroutines.launch
import lazylist.LazyEntry
import lazylist.MeasuredEntry
import material.ActionState
import material.ActionStateLambda
import material.NavDestinationContent
import navgraph.NavGraphBuilders
import refresh.RefreshTask
import refresh.RefreshViewModel
import reload.ReloadTask
import reload.ReloadViewModel
import routes.GraphRoute
import urlcodec.UrlCodec
import kotlin.jvm.internal.Lambda as KotlinLambda

class ScreenActionLambda(
    val enabled: Boolean,
    val target: Any?,
    val lambdaId: Int
) : KotlinLambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Sets the same fields as the primary constructor with the first two arguments swapped, so
     * callers may pass target first.
     */
    constructor(target: Any?, enabled: Boolean, lambdaId: Int) : this(enabled, target, lambdaId)

    override fun invoke(p1: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                val focusProperties = p1 as FocusProperties
                // Focus is allowed only when enabled is false and the target function returns
                // true. Because of short-circuiting, the function is not called at all when
                // enabled is true.
                val enabled2 = !enabled && (target as Function0<Boolean>).invoke()
                focusProperties.canFocus = enabled2
                Unit
            }

            1 -> {
                val index = (p1 as Number).toInt()
                // The entry at index must be a MeasuredEntry, or the cast throws. An out-of-range
                // index throws from the list. enabled picks primary over secondary.
                val element = (target as List<LazyEntry>)[index] as MeasuredEntry
                if (enabled) element.primary else element.secondary
            }

            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Disabled is written only when enabled is false. The click action is attached in
                // both cases.
                if (!enabled) {
                    (receiver as SemanticsConfiguration).set(SemanticsProperties.Disabled, Unit)
                }
                // An accessibility click runs an ActionStateLambda with id 1 over the target
                // ActionState. The AccessibilityAction has no label.
                val clickAction = ActionStateLambda(target as ActionState, 1)
                (receiver as SemanticsConfiguration).set(SemanticsActions.OnClick, AccessibilityAction(null, clickAction))
                Unit
            }

            3 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                Unit
            }

            4 -> {
                val scope = p1 as ConstrainScope
                val parentTop = scope.parent.top
                // The top margin from the parent is 4.dp when enabled and 0.dp otherwise. Start
                // and end are linked to the matching edges of the target reference.
                val baseTag = if (enabled) 4.dp else 0.dp
                scope.top.linkTo(parentTop, baseTag)
                val reference = target as ConstrainedLayoutReference
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                Unit
            }

            5 -> {
                onLifecycleEvent(p1 as Lifecycle.Event)
                Unit
            }

            6 -> {
                // Adds one destination for a new GraphRoute whose content is a
                // NavDestinationContent built from the target Context and the enabled flag.
                val app = p1 as NavGraphBuilder
                val route = GraphRoute()
                val destinationContent = NavDestinationContent(target as Context, enabled, 1)
                NavGraphBuilders.addDestination(app, route, ComposableLambdaHolder(destinationContent, true, 173573848))
                Unit
            }

            else -> {
                val byte = (p1 as Number).toByte()
                val event = (target as StringBuilder)
                // Bytes in either allowed set are appended unchanged as characters. The ASCII
                // space byte 0x20 becomes '+' only when enabled is true; otherwise it goes through
                // percentEncode like every other byte outside both sets.
                if (!UrlCodec.unreservedBytes.contains(byte) && !UrlCodec.safeBytes.contains(byte)) {
                    if (enabled && byte == 0x20.toByte()) {
                        event.append('+')
                    } else {
                        event.append(UrlCodec.percentEncode(byte))
                    }
                } else {
                    event.append(byte.toInt().toChar())
                }
                Unit
            }
        }
    }

    /**
     * Reached only for ids 3 and 5. Id 3 launches a RefreshTask on every ON_RESUME and passes
     * enabled through. Id 5 launches a ReloadTask on ON_RESUME only when enabled is true. Both run
     * in the view model's viewModelScope, so they are cancelled when that view model is cleared.
     */
    private fun onLifecycleEvent(event: Lifecycle.Event) {
        when (lambdaId) {
            3 -> when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    val viewModel = target as RefreshViewModel
                    viewModel.viewModelScope.launch(block = RefreshTask(viewModel, enabled, null))
                }

                else -> { /* No action on other lifecycle events */
                }
            }

            else -> {
                if (event == Lifecycle.Event.ON_RESUME && enabled) {
                    val viewModel = target as ReloadViewModel
                    viewModel.viewModelScope.launch(block = ReloadTask(viewModel, null))
                }
            }
        }
    }
}
