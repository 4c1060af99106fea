/*
 * Bundles the arguments of one of five composable calls into a two-argument function object, so
 * that the call can be replayed later with a fresh Composer and flag value. Each public
 * constructor fixes `kind` and decides which value goes into `data` and which into `callback`.
 * `render` switches on `kind`, casts both back to the types that constructor accepted, and
 * forwards them together with `time`, `flags` and `changed`. All fields are read-only, so one
 * instance can be invoked any number of times.
 */
package app.compose.content

import activity.ActivityDetailsViews
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import booking.ScheduleViews
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import kotlin.jvm.internal.Lambda
import selection.SelectionViews

/**
 * The primary constructor is private, so only the five secondary constructors create instances,
 * and `kind` is always one of 0 to 4.
 */
class ComposableLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val time: Long,
    @JvmField val flags: Int,
    @JvmField val changed: Int,
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
) : Lambda<Any>(2), (Any, Any) -> Any {

    /**
     * Kind 3 keeps the list in `data` and the function in `callback`. Note that `flags` comes
     * before `changed` here, while the other constructors take them last.
     */
    constructor(flags: Int, changed: Int, time: Long, list: List<*>, callback: Function1<*, *>) :
        this(3, time, flags, changed, list, callback)

    constructor(time: Long, data: ActivityOrSportDetailsData, callback: Function0<*>, flags: Int, changed: Int) :
        this(1, time, flags, changed, data, callback)

    constructor(offsetProvider: L.m_2, modifier: Modifier, time: Long, flags: Int, changed: Int) :
        this(0, time, flags, changed, offsetProvider, modifier)

    /**
     * Kind 4 stores the function in `data` and the modifier in `callback`, the reverse of kinds 0
     * and 2; the else branch of `render` reads them in that order.
     */
    constructor(modifier: Modifier, time: Long, callback: Function1<*, *>, flags: Int, changed: Int) :
        this(4, time, flags, changed, callback, modifier)

    constructor(modifier: Modifier, schedule: Schedule, time: Long, flags: Int, changed: Int) :
        this(2, time, flags, changed, schedule, modifier)

    /**
     * Arity 2 comes from Lambda(2). The first argument must be a Composer and the second any
     * Number, whose value is truncated to Int; other types throw ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    private fun render(composer: Composer, flags2: Int) {
        when (kind) {
            0 -> {
                val offsetProvider = data as L.m_2
                val modifier = callback as Modifier
                // Sets the lowest bit of the saved `flags` before updateChangedFlags adjusts them.
                // The stored `changed` is passed on unchanged.
                val value2 = updateChangedFlags(flags or 1)
                CursorHandles.cursorHandle(offsetProvider, modifier, time, composer, value2, changed)
            }

            1 -> {
                val a = data as ActivityOrSportDetailsData
                val onClick = callback as Function0<*>
                val value2 = updateChangedFlags(flags or 1)
                ActivityDetailsViews.ActivityDetails(
                    time,
                    a,
                    onClick,
                    composer,
                    value2,
                    changed
                )
            }

            2 -> {
                val modifier = callback as Modifier
                val schedule = data as Schedule
                val value2 = updateChangedFlags(flags or 1)
                ScheduleViews.ScheduleItem(
                    modifier,
                    schedule,
                    time,
                    composer,
                    value2,
                    changed
                )
            }

            3 -> {
                val list = data as List<*>
                val c = callback as Function1<*, *>
                // Kind 3 swaps the roles of the two flag fields. Here `changed` gets the low bit
                // and the update, and `flags` is passed to Q0 as a plain argument after the list.
                val value2 = updateChangedFlags(changed or 1)
                com.bumptech.glide.c_2.Q0(list, flags, time, c, composer, value2)
            }
            else -> {
                val modifier = callback as Modifier
                val onSelect = data as Function1<*, *>
                val value2 = updateChangedFlags(flags or 1)
                SelectionViews.SelectionContent(
                    modifier,
                    time,
                    onSelect,
                    composer,
                    value2,
                    changed
                )
            }
        }
    }
}
