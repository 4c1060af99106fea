package app.booking3

import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import com.zalnerix.common.entities.api.services.mapToUIData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the schedule, stores the mapped data on the view model, then publishes the filtered view
 * and clears loading.
 */
class LoadSchedule(private val viewModel: ServiceDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.eventState.value =
            DetailServiceUiEvent(loading = true)
        val result = withContext(Dispatchers.IO) { FetchSlotsForDate(viewModel).invoke() }
        if (result is Success) {
            // Must be stored before BuildSlotsAndProfessionals runs, since that reads this field.
            viewModel.slotsAndProfessionals =
                mapToUIData(
                    result.data as ServiceScheduleListDto,
                    "HH:mm",
                    viewModel.settingsRepository.getSettings()
                )
            viewModel.uiState.value = DetailServiceUiState(
                slotAndProfessionals = withContext(Dispatchers.Default) {
                    BuildSlotsAndProfessionals(viewModel).invoke()
                }
            )
            viewModel.eventState.value =
                DetailServiceUiEvent(loading = false)
        } else if (result is Error) {
            viewModel.eventState.value =
                DetailServiceUiEvent(showError = true)
        }
    }
}
