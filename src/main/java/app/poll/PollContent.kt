/*
 * Builds the poll screen as one lazy list: a header, a date line, a staff filter chip, an optional
 * collapsible staff section, and a results item at the end. All state comes from the caller. The
 * list itself changes only showStaffSectionPoll, when the staff header is tapped. The answer,
 * submit and details callbacks are handed down to the header and results items and are not acted
 * on here.
 */
package app.poll

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.components.SectionDivider
import app.diary.poll.PollExperienceRewardsUiState
import app.diary.poll.StaffFilter
import app.ui.sectionTitleStyle
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlin.jvm.internal.Ref

/**
 * Poll is a composable lambda value, not a fun, so callers must pass all fourteen arguments by
 * position in exactly the declared order.
 */
val Poll: @Composable (
    poll: PollDataItem,
    timeZone: TimeZoneData,
    nowMillis: Long,
    showStaffSectionPoll: MutableState<Boolean>,
    onSubmitPoll: (ParamsAnswerPoll) -> Unit,
    onAnswerQuestion: (String) -> Unit,
    headerText: String,
    staffFilter: StaffFilter,
    filterState: State<PollExperienceRewardsUiState>,
    arrowRotation: State<Float>,
    staffFilterDialog: MutableState<Boolean>,
    lastAnswerOfQuestion: Long,
    listState: Ref.ObjectRef<LazyListState>,
    showDetailsForStaffFilter: (String) -> Unit,
) -> Unit = { poll, timeZone, nowMillis, showStaffSectionPoll, onSubmitPoll, onAnswerQuestion, headerText, staffFilter, filterState, arrowRotation, staffFilterDialog, lastAnswerOfQuestion, listState, showDetailsForStaffFilter ->
    LazyColumn {

        item {
            PollHeader(poll, onAnswerQuestion, headerText, timeZone)
        }

        item {
            PollDateText(nowMillis, staffFilter, filterState)
        }

        item {
            PollStaffFilterChip(staffFilter, filterState)
        }

        // Staff Section
        if(poll.staffAvailable.isNotEmpty()){
            // The whole staff block, header included, is emitted only when the poll has at least
            // one available staff member, so an empty poll shows no staff header at all.
            item {
                // The toggle lambda is remembered, so it keeps the first showStaffSectionPoll
                // instance it saw. It reads the value at click time, so each tap inverts whatever
                // the current value is.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        // Tapping the header expands or collapses the staff list
                        .clickable(onClick = remember { { showStaffSectionPoll.value = !showStaffSectionPoll.value } })
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.poll_staff_title),
                            modifier = Modifier.padding(vertical = 16.dp),
                            style = sectionTitleStyle()
                        )
                        // The arrow's angle is read from the caller's arrowRotation, so any
                        // animation of the expand state is driven outside this list.
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_down),
                            contentDescription = null,
                            modifier = Modifier.rotate(arrowRotation.value)
                        )
                    }
                    // The divider is shown only while the section is collapsed; when expanded, the
                    // staff rows follow directly below the header.
                    if (!showStaffSectionPoll.value) {
                        SectionDivider(Modifier.fillMaxWidth())
                    }
                }
            }
            // Staff rows are emitted as separate lazy items rather than inside the header Column,
            // so only the rows on screen are composed.
            if (showStaffSectionPoll.value) {
                // The filter button appears only for more than five staff, e.g. 5 staff show no
                // button and 6 do.
                if(poll.staffAvailable.size>5) {
                    item {
                        PollStaffFilterButton(staffFilterDialog, staffFilter, poll)
                    }
                }
                // An empty filtered list falls back to every available staff member, so a filter
                // that yields nothing shows the full list rather than an empty section.
                items(if(filterState.value.staffList.isEmpty())poll.staffAvailable else filterState.value.staffList) { staff ->
                    PollStaffItem(staff, nowMillis, filterState, staffFilter)
                }
            }
        }

        // The results item is always last, whether or not the staff block exists. The caller's
        // showDetailsForStaffFilter is passed under the name showDetailsForPollFilter.
        item {
            PollResultsItem(
                nowMillis = nowMillis,
                lastAnswerOfQuestion = lastAnswerOfQuestion,
                filterState = filterState,
                showDetailsForPollFilter = showDetailsForStaffFilter,
                poll = poll,
                listState = listState,
                onSubmitPoll = onSubmitPoll
            )
        }
    }
}
