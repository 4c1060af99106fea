/*
 * Books a slot and, on success, turns it into calendar data for the screen. A loading event is
 * published, and BookSlotRequest runs on the IO dispatcher with addToCalendar as its confirm flag.
 * The slot's date and time range are then parsed in the settings time zone into a SendCalendarData
 * event. A booking error goes to BookResultCoroutine.
 */
package app.booking3

import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import common.result.Error
import common.result.Success
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowSlotInCalendar(
    private val scope: CoroutineScope,
    private val viewModel: ServiceDetailViewModel,
    private val slot: SlotInTime,
    private val service: ServiceIntoCategoryDto,
    private val addToCalendar: Boolean
) {
    suspend operator fun invoke() {
        viewModel.eventState.value =
            DetailServiceUiEvent(loading = true)
        val result = withContext(Dispatchers.IO) {
            BookSlotRequest(viewModel, slot, addToCalendar).invoke()
        }
        when (result) {
            is Success -> {
                // The calendar and the parser use the same settings time zone, so year, month and
                // day come out as seen in that zone.
                val instance = Calendar.getInstance(viewModel.settingsRepository.getSettings().timeZoneByIana)
                // The trailing Z is matched as literal text, so the time is read in the settings
                // time zone set below, not as UTC.
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    Locale.getDefault()
                ).apply {
                    timeZone = viewModel.settingsRepository.getSettings().timeZoneByIana
                }
                // parse throws ParseException when slot.date does not fit the pattern.
                val date = sdf.parse(slot.date)
                instance.time = date!!
                // timeSlot holds "start - end", each part as hours:minutes
                val timeArray = slot.timeSlot.split("-")
                // For "09:30 - 10:15" this gives startHour 9, startMinute 30, endHour 10 and
                // endMinute 15. A string without "-" or ":" makes the indexing here or below
                // throw.
                val startSlot = timeArray[0].trim().split(":")
                val endSlot = timeArray[1].trim().split(":")
                // month comes from Calendar.MONTH, which counts from 0 for January. entityId comes
                // from the centers repository.
                val data = SendCalendarData(
                    title = service.name,
                    year = instance.get(Calendar.YEAR),
                    month = instance.get(Calendar.MONTH),
                    day = instance.get(Calendar.DAY_OF_MONTH),
                    startHour = startSlot[0].toInt(),
                    startMinute = startSlot[1].toInt(),
                    endHour = endSlot[0].toInt(),
                    endMinute = endSlot[1].toInt(),
                    entityId = viewModel.centersRepository.getCenterId(),
                    content = service.description,
                    timezone = viewModel.settingsRepository.getSettings().timeZoneByIana
                )
                // loading stays true while the calendar event is delivered.
                viewModel.eventState.value =
                    DetailServiceUiEvent(
                        loading = true,
                        calendarEvent = Pair(true, data)
                    )
            }
            is Error -> scope.launch {
                // Only an Error is handled here; it runs in a new coroutine in the given scope.
                BookResultCoroutine(result, viewModel).invoke()
            }
        }
    }
}
