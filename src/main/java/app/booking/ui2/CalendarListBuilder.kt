/*
 * Fills a lazy list in a fixed order: a title entry first, then entries chosen by selectedPage and
 * isExpanded, then LoadActivitiesAndSportsCoroutine.trailingItem last. Each content lambda is
 * wrapped in c_2 with its own integer key. Page 0 shows either ContentLambda2 variant 0 when
 * expanded, or else a leading item, the CalendarItemLambda block, a CalendarHeaderItem and a
 * CalendarWeekItemSlot over weeks. Other pages show a CalendarItemSlot over months, or a header
 * when there are none, and add ContentLambda2 variant 1 when expanded.
 */
package app.booking.ui2

import B.i_2
import B.x_2
import app.dashboard.ListItem
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import d0.c_2
import lambdas.ListContentTypeLambda
import java.util.Calendar

internal class CalendarListBuilder(
    private val selectedPage: Int,
    private val isExpanded: Boolean,
    private val weeks: List<Any>,
    private val months: List<ListItem>,
    private val anchorMillis: Long,
    private val onTitleClick: (Int) -> Unit,
    private val calendar: Calendar,
    private val showWeekRow: Boolean,
    private val logs: List<CalendarLogs>,
    private val title: String,
    private val onDayClick: (Long) -> Unit,
    private val selectedMillis: Long,
    private val onPrevious: () -> Unit,
    private val onNext: () -> Unit,
    private val timeZoneId: String,
    private val timeZoneData: TimeZoneData,
    private val onItemClick: (CalendarLogs) -> Unit,
    private val onItemLongClick: (CalendarLogs) -> Unit,
    private val onHeaderClick: (String) -> Unit,
    private val onFooterClick: (String) -> Unit,
    private val onMonthClick: (Long) -> Unit,
    private val onYearClick: (Long) -> Unit,
    private val onRefresh: (String) -> Unit
) : Function1<x_2, Unit> {
    /**
     * The first entry always carries LazyListItemLambda built from selectedPage, anchorMillis and
     * onTitleClick, so the title precedes every page layout.
     */
    override fun invoke(LazyColumn: x_2) {
        x_2.a(
            LazyColumn,
            null,
            c_2(
                LazyListItemLambda(selectedPage, anchorMillis, onTitleClick, 0),
                true,
                -180008104
            ),
            3
        )
        val safePage = selectedPage
        if (safePage == 0) {
            // On page 0, the expanded state replaces the whole calendar block with ContentLambda2
            // variant 0; the leading item, CalendarItemLambda, header and weeks appear only when
            // collapsed.
            if (isExpanded) {
                x_2.a(
                    LazyColumn,
                    null,
                    c_2(ContentLambda2(anchorMillis, 0), true, 1862756002),
                    3
                )
            } else {
                x_2.a(LazyColumn, null, LoadActivitiesAndSportsCoroutine.leadingItem, 3)
                x_2.a(
                    LazyColumn,
                    null,
                    c_2(
                        CalendarItemLambda(
                            calendar = calendar,
                            showWeekRow = showWeekRow,
                            logs = logs,
                            title = title,
                            onDayClick = onDayClick,
                            anchorMillis = anchorMillis,
                            selectedMillis = selectedMillis,
                            onPrevious = onPrevious,
                            onNext = onNext
                        ),
                        true,
                        -1464721118
                    ),
                    3
                )
                // CalendarHeaderItem takes variant 0 when there are no weeks and variant 1 above a
                // non-empty week list, so an empty list gets its own header and no week slot.
                if (weeks.isEmpty()) {
                    x_2.a(
                        LazyColumn,
                        null,
                        c_2(CalendarHeaderItem(calendar, 0), true, 1041554814),
                        3
                    )
                } else {
                    x_2.a(
                        LazyColumn,
                        null,
                        c_2(CalendarHeaderItem(calendar, 1), true, -1781838379),
                        3
                    )
                    // The week slot is registered with weeks.size as its count and an
                    // IndexedContentType over the same weeks list, so both stay in step with one
                    // list.
                    val size = weeks.size
                    val contentType = IndexedContentType(0, weeks, NullFunction)
                    val content = c_2(
                        CalendarWeekItemSlot(
                            weeks = weeks,
                            timeZoneId = timeZoneId,
                            timeZoneData = timeZoneData,
                            onItemClick = onItemClick,
                            onItemLongClick = onItemLongClick,
                            onHeaderClick = onHeaderClick,
                            onFooterClick = onFooterClick,
                            onMonthClick = onMonthClick,
                            onYearClick = onYearClick
                        ),
                        true,
                        -632812321
                    )
                    (LazyColumn as i_2).V1(size, null, contentType, content)
                }
            }
        } else {
            // Months are passed as both items and listOfLogs, so the last-index check in
            // CalendarItemSlot lands on the final month entry and onRefresh receives its log date.
            // The callbacks are remapped by position: timeZoneId becomes label, onItemClick
            // becomes onHeaderClick, onMonthClick becomes onDeleteClick and onYearClick becomes
            // onDetailClick.
            if (months.isNotEmpty()) {
                val size = months.size
                val contentType = ListContentTypeLambda(months, 7)
                val content = c_2(
                    CalendarItemSlot(
                        items = months,
                        label = timeZoneId,
                        timeZoneData = timeZoneData,
                        onHeaderClick = onItemClick,
                        onDateClick = onItemLongClick,
                        onAddClick = onHeaderClick,
                        onEditClick = onFooterClick,
                        onDeleteClick = onMonthClick,
                        onDetailClick = onYearClick,
                        listOfLogs = months,
                        onLastLogDateShown = onRefresh
                    ),
                    true,
                    -1091073711
                )
                (LazyColumn as i_2).V1(size, null, contentType, content)
            } else if (!isExpanded) {
                // With no months, header variant 2 appears only when collapsed; an expanded page
                // with no months shows only ContentLambda2 below.
                x_2.a(
                    LazyColumn,
                    null,
                    c_2(CalendarHeaderItem(calendar, 2), true, 1855187413),
                    3
                )
            }
            // Unlike page 0, the expanded variant 1 is added after the month entries instead of
            // replacing them.
            if (isExpanded) {
                x_2.a(
                    LazyColumn,
                    null,
                    c_2(ContentLambda2(anchorMillis, 1), true, -782155486),
                    3
                )
            }
        }
        // The trailing item closes every layout, whichever branch ran.
        x_2.a(LazyColumn, null, LoadActivitiesAndSportsCoroutine.trailingItem, 3)
    }
}
