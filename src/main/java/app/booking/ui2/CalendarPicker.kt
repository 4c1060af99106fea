/*
 * Replays a ChatMessageBubble.DatePicker call with the stored arguments when given a Composer,
 * acting as its restart lambda.
 */
package app.booking.ui2

import java.util.Calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import calendar.CalendarColors
import components.ChatMessageBubble

class CalendarPicker(
    val modifier: Modifier,
    val calendar: Calendar,
    val allowAll: Boolean,
    val dates: List<Any>,
    val title: String,
    val onDateClick: (Any) -> Unit,
    val minDate: Long,
    val maxDate: Long,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val colors: CalendarColors,
    val flags: Int,
    val extraFlags: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. flags is sent with bit 0 set, extraFlags goes through
     * updateChangedFlags unchanged, and changedFlags is passed raw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val n = composer
        val flags = updateChangedFlags(this.flags or 1)
        val changed = updateChangedFlags(this.extraFlags)
        ChatMessageBubble.DatePicker(modifier, calendar, allowAll, dates, title, onDateClick, minDate, maxDate, onPrevious, onNext, colors, n, flags, changed, changedFlags)
    }
}
