/*
 * collect turns source events into a flow and feeds each event to a ForwardingCollector wrapping
 * target.
 */
package app.paging

import app.flow.toFlow

internal class PageCollector<K : Any, A : Any, B : Any>(
    private val source: PageEventSource<K, A>,
    private val target: PageEventSink<RepeatMode<A>, B>
) {
    suspend fun collect() {
        toFlow(source.events).collect(ForwardingCollector(target, 2))
    }
}
