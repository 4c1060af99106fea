/*
 * Loads the schedule for the current service and publishes it. A loading event is set, and the
 * slots are fetched on the IO dispatcher. They are then mapped to UI data, filtered by the staff
 * selection and pushed to uiState, and a final event is sent. A failed fetch sends an error event
 * instead.
 */
package app.booking3

import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDtoKt
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSchedule(private val viewModel: ServiceDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.eventState.value =
            DetailServiceUiEvent(true, false, null, null, null, false, false, null, false, false, null, 2046)
        val result = withContext(Dispatchers.IO) { FetchSlotsForDate(viewModel).invoke() }
        if (result is Success<*>) {
            // This must be stored before BuildSlotsAndProfessionals runs, because that reads
            // slotsAndProfessionals from the view model. Times are formatted as hours:minutes in
            // the configured time zone.
            viewModel.slotsAndProfessionals =
                ServiceScheduleListDtoKt.mapToUIData(
                    result.data as ServiceScheduleListDto,
                    "HH:mm",
                    viewModel.settingsRepository.getTimeZoneData()
                )
            viewModel.uiState.value = DetailServiceUiState(
                false,
                withContext(Dispatchers.Default) {
                    BuildSlotsAndProfessionals(viewModel).invoke()
                },
                0
            )
            // This is sent only after uiState is set. A result that is neither Success nor Error
            // leaves the loading event in place.
            viewModel.eventState.value =
                DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047)
        } else if (result is Error<*>) {
            // The failure shows as the event's response error.
            viewModel.eventState.value =
                DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, true, null, 1535)
        }
    }
}
