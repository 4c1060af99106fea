/*
 * Composable function object that renders either a single-date picker body (kind 0) or a
 * date-range picker body (kind 1). Its two constructors place their arguments into shared fields
 * under a fixed kind. Render restores them by kind and calls the matching CalendarPickers function
 * with the composer. Invoke just unpacks the composer and changed arguments.
 */
package app.booking.ui

import androidx.health.platform.client.proto.ProtoSupport
import calendar.CalendarSystem
import calendar.MonthInfo
import dates.DateFilter
import kotlin.jvm.internal.Lambda
import ranges.YearSpan
import runtime.ChangedFlags
import runtime.UiComposer

/**
 * For kind 0, callback is the month-change listener and secondaryValue the calendar. For kind 1,
 * callback is the month, selectedMillis the first bound, secondaryValue the second bound, and
 * range is null.
 */
class VolumeSectionContent private constructor(
    val kind: Int,
    val callback: Any?,
    val onValue: (Any?) -> Any?,
    val dateMillis: Long,
    val selectedMillis: Long?,
    val secondaryValue: Any?,
    val range: Any?,
    val formatter: DateTextFormatter,
    val dateFilter: DateFilter,
    val colors: PickerColors,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(
        month: MonthInfo,
        onValue: (Any?) -> Any?,
        dateMillis: Long,
        firstMillis: Long?,
        secondMillis: Long?,
        formatter: DateTextFormatter,
        dateFilter: DateFilter,
        colors: PickerColors,
        changedFlags: Int
    ) : this(1, month, onValue, dateMillis, firstMillis, secondMillis, null, formatter, dateFilter, colors, changedFlags)

    constructor(
        selectedMillis: Long?,
        dateMillis: Long,
        onValue: (Any?) -> Any?,
        callback: (Any?) -> Any?,
        calendar: CalendarSystem,
        range: YearSpan,
        formatter: DateTextFormatter,
        dateFilter: DateFilter,
        colors: PickerColors,
        changedFlags: Int
    ) : this(0, callback, onValue, dateMillis, selectedMillis, calendar, range, formatter, dateFilter, colors, changedFlags)

    @Suppress("UNCHECKED_CAST")
    fun render(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                val onMonthChange = callback as (Any?) -> Any?
                val calendar = secondaryValue as CalendarSystem
                val yearRange = range as YearSpan
                // Bit 0 of the stored flags is set before update, so 0 becomes 1.
                val updated = ChangedFlags.update(changedFlags or 1)
                CalendarPickers.datePickerContent(selectedMillis, dateMillis, onValue, onMonthChange, calendar, yearRange, formatter, dateFilter, colors, composer, updated)
                return
            }
            else -> {
                val month = callback as MonthInfo
                // Both range bounds are nullable; the cast keeps a null second bound as null.
                val secondMillis = secondaryValue as Long?
                ProtoSupport.consume(range)
                val updated = ChangedFlags.update(changedFlags or 1)
                // Arguments follow the order the range picker expects: month first, then the value
                // callback, the display date and the two bounds.
                CalendarPickers.dateRangePickerContent(month, onValue, dateMillis, selectedMillis, secondMillis, formatter, dateFilter, colors, composer, updated)
                return
            }
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
            else -> {
                render(composerArg as UiComposer, (changedArg as Number).toInt())
                return Unit
            }
        }
    }
}
