/*
 * Captures the arguments for one of two composables and replays them when the Compose runtime
 * calls it with a composer. The first constructor sets kind 0 for the switch component and the
 * second sets kind 1 for the tutorial page. The shared fields are typed loosely, so invoke casts
 * them back to match the kind.
 */
package app.common.switches

import androidx.compose.ui.Modifier
import app.rewards.RewardsTutorialPage
import app.runtime.ChangedFlags
import androidx.compose.runtime.Composer

class SwitchContentLambda : (Composer, Int) -> Unit {
    /**
     * The field names do not match what each constructor stores: enabled holds a Modifier or a
     * RewardsTutorialPage, and callback holds a one-argument or a no-argument function.
     */
    private val enabled: Any; private val timeout: Boolean; private val callback: Function<*>
    private val defaultFlags: Long; private val changedFlags: Int; private val receiver: Int; private val kind: Int

    constructor(
        modifier: Modifier, enabled: Boolean, callback: (Boolean) -> Unit,
        interactionSource: Long, receiver: Int, kind: Int
    ) {
        this.enabled = modifier; this.timeout = enabled; this.callback = callback
        // The constructor's arguments move one field over: receiver goes into changedFlags, and
        // kind goes into receiver; kind itself is fixed at 0.
        this.defaultFlags = interactionSource; this.changedFlags = receiver; this.receiver = kind; this.kind = 0
    }

    constructor(
        enabled: RewardsTutorialPage, timeout: Boolean, defaultFlags: Long, callback: () -> Unit,
        changedFlags: Int, receiver: Int
    ) {
        this.enabled = enabled; this.timeout = timeout; this.callback = callback
        this.defaultFlags = defaultFlags; this.changedFlags = changedFlags; this.receiver = receiver
        this.kind = 1
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The low bit is forced on before the value reaches ChangedFlags.update; for example, a
        // stored value of 6 becomes 7, and 7 stays 7.
        val mergedChanged = ChangedFlags.update(changedFlags or 1)
        when (kind) {
            0 -> app.media.BookingComponents.SwitchComponent(
                this.enabled as Modifier, timeout, callback as (Boolean) -> Unit, defaultFlags, p1,
                mergedChanged, receiver
            )
            else -> app.ui.ScreenComposables.TutorialPageContent(
                enabled as RewardsTutorialPage, timeout, defaultFlags, callback as () -> Unit, p1,
                mergedChanged, receiver
            )
        }
    }
}
