/*
 * Draws one row of a lazy calendar list at the given index. A MonthItem becomes a styled month
 * heading. A LogItem has its UTC timestamp string parsed into a Date and is handed to
 * CalendarLogItem along with the stored callbacks. Any other item adds nothing. The dirty bits
 * derived from changed decide whether all of this is skipped, and a drawn row at the last position
 * of listOfLogs reports its log's date through onLastLogDateShown.
 */
package app.booking.ui2

import N0.J_2
import S.X2_2
import S0.D_2
import V.n_2
import V.r_2
import app.dashboard.ListItem
import app.dashboard.LogItem
import app.dashboard.MonthItem
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import h0.p_2
import kotlin.jvm.internal.k_2
import typography.TextStyles
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class CalendarItemSlot(
    private val items: List<ListItem>,
    private val label: String,
    private val timeZoneData: TimeZoneData,
    private val onHeaderClick: (CalendarLogs) -> Unit,
    private val onDateClick: (CalendarLogs) -> Unit,
    private val onAddClick: (String) -> Unit,
    private val onEditClick: (String) -> Unit,
    private val onDeleteClick: (Long) -> Unit,
    private val onDetailClick: (Long) -> Unit,
    private val listOfLogs: List<ListItem>,
    private val onLastLogDateShown: (String) -> Unit
) : Function4<androidx.compose.foundation.lazy.a_2, Int, n_2, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: n_2,
        changed: Int
    ) {
        val composerImpl = composer as r_2
        var dirty = changed
        // Bits 6 and 0x30 cover itemScope and index. When the caller left them at zero, they are
        // filled from composerImpl.g and composerImpl.e, giving 4 or 2 for the scope and 0x20 or
        // 0x10 for the index.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composerImpl.g(itemScope)) 4 else 2
        }
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composerImpl.e(index)) 0x20 else 0x10
        }
        // Skip when neither the scope nor the index changed
        if ((dirty and 0x93) == 0x92 && composerImpl.A()) {
            composerImpl.P()
        } else {
            // The index is used directly, so it must lie within items.
            val item = items[index]
            // Each branch opens with its own V key and closes with r(false), and this outer V is
            // closed at the end, so the calls stay paired whichever item type appears.
            composerImpl.V(-2016817542)
            if (item is MonthItem) {
                composerImpl.V(-2016772841)
                val month = item.month
                val baseStyle = TextStyles.defaultStyle(composerImpl)
                val monthStyle = J_2.a(
                    0, 16777214, k_2.j(2131099825, composerImpl), 0L, 0L, 0L, null, baseStyle,
                    null, null, null
                )
                val fontWeight = D_2.N
                X2_2.b(
                    month,
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.a_2.t(p_2.b, 16f, 0.0f, 2),
                        0.0f, 24f, 0.0f, 0.0f, 13
                    ),
                    0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, monthStyle, composerImpl, 196656, 0, 65500
                )
                composerImpl.r(false)
            } else if (item is LogItem) {
                composerImpl.V(-2016229287)
                val log = item.log
                val dbDateUTC = log.date
                // The pattern matches a literal Z rather than an offset, so the UTC zone must be
                // set on the formatter; with the device default zone, the parsed instant would
                // shift by the local offset.
                val utcTimeZone = TimeZone.getTimeZone("UTC")
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                sdf.timeZone = utcTimeZone
                // A string that does not match the pattern makes parse throw ParseException here
                // rather than return null.
                val dateUTC = sdf.parse(dbDateUTC)!!
                // The changed argument combines CalendarLogs.$stable, the constant 0x40 and
                // TimeZoneData.$stable shifted left by 9 into one flag word.
                CalendarLogItem(
                    log = log,
                    date = dateUTC,
                    label = label,
                    timeZoneData = timeZoneData,
                    onHeaderClick = onHeaderClick,
                    onDateClick = onDateClick,
                    onAddClick = onAddClick,
                    onEditClick = onEditClick,
                    onDeleteClick = onDeleteClick,
                    onDetailClick = onDetailClick,
                    composer = composerImpl,
                    changed = CalendarLogs.`$stable` or
                        0x40 or
                        (TimeZoneData.`$stable` shl 9)
                )
                composerImpl.r(false)
            } else {
                composerImpl.V(-2015630863)
                composerImpl.r(false)
            }
            // The last log entry reports its date back to the caller
            if (listOfLogs.size - 1 == index && item is LogItem) {
                onLastLogDateShown(item.log.date)
            }
            composerImpl.r(false)
        }
    }
}
