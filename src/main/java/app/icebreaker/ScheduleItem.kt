/*
 * Renders one schedule row of a lazy list as a ScheduleCard, turning the schedule's numeric state
 * into a status label, a status colour and an enabled flag. The item is built for each row with
 * the whole list and looks up its schedule by index.
 */
package app.icebreaker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.BindingAdapters
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleItem(
    private val schedules: List<Schedule>,
    private val isFeatureHighlightSchedule: Boolean,
    private val isFeatureSearch: Boolean,
    private val customPrice: Color,
    private val colourCustomPrice: Color,
    private val onItemClicked: (Schedule) -> Unit
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // index must be within schedules; ScheduleListContent supplies indices from items(count =
        // schedules.size).
        val schedule = schedules[index]
        BindingAdapters.ScheduleCard(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp),
            schedule.name,
            schedule.bandColor,
            schedule.timeStart,
            schedule.timeEnd,
            if (schedule.state == 1) {
                // Free places are capacityAssistants minus bookedPlaces: with 20 and 17 the label
                // carries 3, but only when highlighting is off and the schedule is not streaming;
                // otherwise the plain uppercase available text is used.
                if (!isFeatureHighlightSchedule && schedule.capacityAssistants - schedule.bookedPlaces > 0 && !schedule.isStreaming) {
                    stringResource(R.string.job_status_available, schedule.capacityAssistants - schedule.bookedPlaces)
                } else {
                    stringResource(R.string.job_status_available_uppercase)
                }
            } else {
                // Codes without a case here fall back to the schedule's own stateLabel, or an
                // empty string when that is null.
                when (schedule.state) {
                    3 -> stringResource(R.string.workout_exercise_warmup_point2)
                    5 -> stringResource(R.string.available_service_decription_cancel)
                    12 -> stringResource(R.string.workout_state_pindig)
                    13 -> stringResource(R.string.booking_filter_from_to_hour, schedule.accessStartTime)
                    14 -> stringResource(R.string.only_assistants_and_buddy_uppercase)
                    // The waiting-list position is shown when orderWaitQueue is set, else the
                    // generic wait-list text.
                    15  -> schedule.orderWaitQueue?.let { num ->
                        stringResource(R.string.your_position_waiting_list, num)
                    } ?: stringResource(R.string.wait_list_uppercase)
                    16 -> stringResource(R.string.job_status_occupied_uppercase)
                    17, 18 -> stringResource(R.string.workout_exercise_warmup_point2)
                    else -> schedule.stateLabel ?: ""
                }
            },
            when (schedule.state) {
                4 -> colorResource(R.color.colorBooked)
                15 -> colorResource(R.color.colorWaitingList)
                12, 3, 16, 17, 18 -> colorResource(R.color.text_main)
                1, 14 -> colorResource(R.color.colorAvailable)
                else -> null
            },
            schedule.state != 0,
            schedule.isPremium,
            schedule.isStreaming,
            schedule.isWorkout,
            isFeatureSearch,
            schedule.assistantResume,
            schedule.bookedPlaces,
            { onItemClicked(schedule) },
            isFeatureHighlightSchedule,
            customPrice,
            colourCustomPrice
        )
    }

}
