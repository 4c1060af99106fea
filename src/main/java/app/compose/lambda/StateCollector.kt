/*
 * Collects flow values, and the step given at construction decides what each value is used for.
 * Step 0 stores a disposal check in a boolean state, step 1 tracks active interactions, step 2
 * feeds accepted action items to a sink, step 3 passes on values whose key changed, and other
 * steps run the value through UndispatchedContext. The untyped fields scope, state and callback
 * mean something different per step, and emit casts them back. Each constructor call must
 * therefore pair its step with matching argument types.
 */
package app.compose.lambda

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.actions.ActionItem
import app.actions.ActionSink
import app.actions.ItemPredicate
import app.coroutines.UndispatchedContext
import app.coroutines.internal.ThreadContexts
import app.flows.DistinctFlow
import app.flows.internal.FlowSymbols
import app.flows.internal.ForwardingEmitter
import app.indication.IndicationState
import app.indication.IndicationUpdate
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import androidx.compose.animation.core.Transition
import app.support.MappingContext
import app.ui.util.Lambda
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Struct: StateCollector
 *
 * Behavior:
 * - Implements FlowCollector.
 * - The step picks what an emitted value is used for.
 */
class StateCollector(
    val scope: Any?,
    val state: Any?,
    val callback: Any?,
    val step: Int,
) : FlowCollector<Any?> {

    /**
     * Stores the context, its element count from ThreadContexts.countElements, and a
     * ForwardingEmitter around the downstream collector. The else branch of emit hands all three
     * to UndispatchedContext.run.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ThreadContexts.countElements(context), ForwardingEmitter(downstream, null), 4)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (step) {
            0 -> {
                // Stores whether the transition may be disposed; only asked while the flag is set.
                val next = value as Boolean
                val flag = scope as MutableState<Boolean>
                val newValue = if (next) {
                    val check = (callback as State<*>).value as (Any?, Any?) -> Any?
                    val transition = state as Transition
                    // The check function is read from the State on each emission, so a newly set
                    // check applies from the next value on. Its result must be a Boolean or the
                    // cast throws.
                    check.invoke(transition.currentState(), transition.targetState.value) as Boolean
                } else {
                    false
                }
                flag.value = newValue
            }

            1 -> {
                // Tracks the interactions still active and hands the latest one on.
                val interaction = value as Interaction
                val interactions = scope as MutableList<Any?>
                // Each end event (exit, loss, release, cancel) removes its own start, so the list
                // keeps only starts that have not ended. Other interaction types leave the list
                // unchanged.
                if (interaction is HoverEnter) {
                    interactions.add(interaction)
                } else if (interaction is HoverExit) {
                    interactions.remove(interaction.start)
                } else if (interaction is FocusGained) {
                    interactions.add(interaction)
                } else if (interaction is FocusLost) {
                    interactions.remove(interaction.start)
                } else if (interaction is PressStart) {
                    interactions.add(interaction)
                } else if (interaction is PressRelease) {
                    interactions.remove(interaction.start)
                } else if (interaction is PressCancel) {
                    interactions.remove(interaction.start)
                }
                // latest is null when no interaction is active. A new IndicationUpdate coroutine
                // is launched on every emission, including that case.
                val latest = interactions.lastOrNull() as Interaction?
                (state as CoroutineScope).launch(block = IndicationUpdate(callback as IndicationState, latest, null))
            }

            2 -> {
                // The sequence is lazy, so mapping and filtering run one element at a time inside
                // the loop, and accepted items reach the sink in list order.
                val items = (value as List<*>).asSequence()
                    .map(Lambda(scope as (Any?) -> Any?, 14, state as MappingContext))
                    .filter(ItemPredicate.ACCEPT)
                val sink = callback as ActionSink
                for (item in items) {
                    sink.accept(item as ActionItem)
                }
            }

            3 -> {
                // Passes a value on only when its key differs from the previous one.
                val distinct = scope as DistinctFlow
                val key = distinct.keySelector(value)
                val previousKey = state as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // The NULL sentinel means no key has been seen yet, so the first value always
                // passes. Example: keys a, a, b emit the first and third values. The key is stored
                // before the downstream emit.
                if (previous === FlowSymbols.NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (callback as FlowCollector<Any?>).emit(value)
                }
            }

            else -> {
                UndispatchedContext.run(
                    scope as CoroutineContext,
                    value,
                    state,
                    callback as suspend (Any?) -> Any?
                )
            }
        }
    }
}
