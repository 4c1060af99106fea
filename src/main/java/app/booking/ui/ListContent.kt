/*
 * Bundles three one-argument actions in one class. Its private constructor is reachable only
 * through the three secondary constructors, which fix kind at 0, 1 or 2 and store their arguments
 * in shared generic fields. Kind 0 sets scale, alpha and origin on a graphics layer. Kind 1 sets
 * two flags and then calls the controller. Kind 2 fills a list scope with a header, then the empty
 * content or one row per item, then a footer.
 */
package app.booking.ui

import com.zalnerix.common.entities.api.TimeZoneData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lists.HeaderItemContent
import app.booking.ui2.IndexedListMapper
import rows.TimeZoneItemContent
import timezones.TimeZoneContentType
import timezones.TimeZoneListSingletons

/**
 * Single-argument action shared by three call sites; [kind] selects which one:
 * 0 applies scale, alpha and origin to a graphics layer, 1 pops a back-stack entry,
 * anything else fills the time-zone list.
 */
class ListContent private constructor(
    val kind: Int,
    val subject: Any?,
    val flag: Boolean,
    val callback: Any?,
    val argument: Any?,
    val payload: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    constructor(list: List<*>, loading: Boolean, onHeaderClick: () -> Unit, selection: String, data: TimeZoneData) :
        this(2, list, loading, onHeaderClick, selection, data)

    constructor(poppedRef: Ref.BooleanRef, handledRef: Ref.BooleanRef, controller: H2.u_2, saveState: Boolean, states: ch.l_2) :
        this(1, poppedRef, saveState, handledRef, controller, states)

    /**
     * For kind 0, subject holds visibleState, callback holds originState, argument holds
     * scaleState and payload holds alphaState.
     */
    constructor(fromVisibility: Boolean, visibleState: app.viewmodel.Y_2, originState: V.l0_2<Any?>, scaleState: u.t0_2, alphaState: u.t0_2) :
        this(0, visibleState, fromVisibility, originState, scaleState, alphaState)

    override fun invoke(p: Any?) {
        val kind = this.kind
        val payload = payload
        val argument = argument
        val flag = flag
        val subject = subject
        val callback = callback
        when (kind) {
            0 -> {
                val scope = p as compose.graphics.D_2
                var scaleY = 0.8f
                var alpha = 1.0f
                // With flag false, both scales come from argument's value and alpha comes from
                // payload's value. With flag true and the subject's c value true, the scales and
                // alpha are all 1. With flag true and that value false, the scales are 0.8 and
                // alpha is 0.
                val scaleX = if (!flag) ((argument as V.q1_2<*>).value as Number).toFloat()
                    else if ((subject as app.viewmodel.Y_2).c.value as Boolean) 1.0f else 0.8f
                val layer = scope as compose.graphics.S_2
                layer.i(scaleX)
                if (!flag) {
                    scaleY = ((argument as V.q1_2<*>).value as Number).toFloat()
                } else if ((subject as app.viewmodel.Y_2).c.value as Boolean) {
                    scaleY = 1.0f
                }
                layer.j(scaleY)
                if (!flag) {
                    alpha = ((payload as V.q1_2<*>).value as Number).toFloat()
                } else if (!((subject as app.viewmodel.Y_2).c.value as Boolean)) {
                    alpha = 0.0f
                }
                layer.a(alpha)
                layer.o(((callback as V.l0_2<*>).value as compose.graphics.X_2).a)
            }
            1 -> {
                // Both refs are set to true before p is called with the entry, saveState and
                // states.
                val entry = p as H2.q_2
                (subject as Ref.BooleanRef).element = true
                (callback as Ref.BooleanRef).element = true
                (argument as H2.u_2).p(entry, flag, payload as ch.l_2)
            }
            else -> {
                val scope = p as B.x_2
                @Suppress("UNCHECKED_CAST")
                val header = HeaderItemContent(callback as () -> Unit, 6)
                d0.d_2.a
                // The header goes in before anything else, whatever the list holds, and the footer
                // is added after the branch below.
                B.x_2.a(scope, null, d0.c_2(header, true, 249072742), 3)
                val list = subject as List<*>
                // An empty list that is still loading takes the else branch and calls V1 with size
                // 0, so only the header and footer appear. An empty list that is not loading gets
                // emptyContent instead.
                if (list.isEmpty() && !flag) {
                    B.x_2.a(scope, null, TimeZoneListSingletons.emptyContent, 3)
                } else {
                    val selection = argument as String
                    val data = payload as TimeZoneData
                    val contentType = TimeZoneContentType.INSTANCE
                    val size = list.size
                    val contentTypes = IndexedListMapper(26, list, contentType)
                    val rowContent = TimeZoneItemContent(list, selection, data, 2)
                    val rows = d0.c_2(rowContent, true, -632812321)
                    (scope as B.i_2).V1(size, null, contentTypes, rows)
                }
                B.x_2.a(scope, null, TimeZoneListSingletons.footerContent, 3)
            }
        }
    }
}
