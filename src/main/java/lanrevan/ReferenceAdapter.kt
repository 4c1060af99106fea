/*
 * Routes one value by kind: kind 0 pushes a LayoutEntry onto the stack receiver, and any other
 * kind passes it as an Int to actionsInBooking.
 */
package lanrevan

import app.booking.BookingBaseViewModel
import vectors.LayoutEntryStack

class ReferenceAdapter(
    val kind: Int, private val receiver: Any,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (receiver as LayoutEntryStack).add(p1 as LayoutEntry)
            else -> (receiver as BookingBaseViewModel).actionsInBooking((p1 as Number).toInt())
        }
    }
}
