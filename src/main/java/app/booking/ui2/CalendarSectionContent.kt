/*
 * Holds every argument of one CalendarContent call and makes that call again when invoked with a
 * composer, so the same section is produced from identical inputs. The three flag words and
 * defaultFlags are stored alongside the data and adjusted just before the call.
 */
package app.booking.ui2

import V.n_2
import V.t_2
import app.dashboard.ListItem
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import h0.s_2
import java.util.Calendar

internal class CalendarSectionContent(
    private val listState: s_2,
    private val visible: Boolean,
    private val calendar: Calendar,
    private val showHeader: Boolean,
    private val startMillis: Long,
    private val endMillis: Long,
    private val pageIndex: Int,
    private val onHeaderClick: (Long) -> Unit,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val onDayClick: (Long) -> Unit,
    private val title: String,
    private val weeks: List<Any>,
    private val months: List<ListItem>,
    private val logs: List<CalendarLogs>,
    private val timeZoneId: String,
    private val timeZoneData: TimeZoneData,
    private val onItemClick: (CalendarLogs) -> Unit,
    private val onItemLongClick: (CalendarLogs) -> Unit,
    private val onHeaderAction: (String) -> Unit,
    private val onFooterClick: (String) -> Unit,
    private val onMonthClick: (Long) -> Unit,
    private val onRefresh: (String) -> Unit,
    private val onYearClick: (Long) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int,
    private val defaultFlags: Int
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, force: Int) {
        // Only the first flag word gets bit 1 set before going through t_2.o. The other two go
        // through t_2.o unchanged, and defaultFlags is passed as stored.
        val changed1 = t_2.o(changedFlags or 1)
        val changed2 = t_2.o(changedFlags2)
        val changed3 = t_2.o(changedFlags3)
        // Arguments are matched by position. onMonthClick and onYearClick share the (Long) -> Unit
        // type, as do onHeaderAction and onFooterClick with (String) -> Unit, so swapping such
        // neighbours would still compile while sending events to the wrong handler.
        CalendarContent(
            listState,
            visible,
            calendar,
            showHeader,
            startMillis,
            endMillis,
            pageIndex,
            onHeaderClick,
            onPrevious,
            onNext,
            onDayClick,
            title,
            weeks,
            months,
            logs,
            timeZoneId,
            timeZoneData,
            onItemClick,
            onItemLongClick,
            onHeaderAction,
            onFooterClick,
            onMonthClick,
            onRefresh,
            onYearClick,
            composer,
            changed1,
            changed2,
            changed3,
            defaultFlags
        )
    }
}
