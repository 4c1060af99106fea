/*
 * Collects the upstream flow through a collector chosen by classId. Ids 0 to 7 wrap the downstream
 * collector in a FilteringCollector with the same id, so the mapping or filtering happens on each
 * upstream emission. Any other id uses a StatefulCollector.
 */
package app.navigation

import collectors.StatefulCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flows that collect the upstream flow through the collector picked by classId.
class FlowAdapter(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val classId: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (classId) {
            0 -> {
                upstream.collect(FilteringCollector(collector, 0))
            }
            1 -> {
                upstream.collect(FilteringCollector(collector, 1))
            }
            2 -> {
                upstream.collect(FilteringCollector(collector, 2))
            }
            3 -> {
                upstream.collect(FilteringCollector(collector, 3))
            }
            4 -> {
                upstream.collect(FilteringCollector(collector, 4))
            }
            5 -> {
                upstream.collect(FilteringCollector(collector, 5))
            }
            6 -> {
                upstream.collect(FilteringCollector(collector, 6))
            }
            7 -> {
                upstream.collect(FilteringCollector(collector, 7))
            }
            else -> {
                // A fresh Ref is created on each collect call, so separate collections do not
                // share this state. It is passed with the fixed id 7.
                val state = Ref.ObjectRef<Any?>()
                upstream.collect(StatefulCollector(collector, 7, state))
            }
        }
    }
}
