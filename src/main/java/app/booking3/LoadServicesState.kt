package app.booking3

import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadServicesState(private val viewModel: BookingSchedulerState) {
    suspend operator fun invoke() {
        // Loading replaces the previous state, so an earlier list is cleared until the result
        // arrives.
        viewModel.categoryState.value = CategoryUiState(loading = true)
        val result = withContext(Dispatchers.IO) {
            FetchServices(viewModel).invoke()
        }
        when (result) {
            is Success -> viewModel.categoryState.value = CategoryUiState(
                servicesList = result.data as List<ServiceIntoCategoryDto>
            )
            is Error -> viewModel.categoryState.value = CategoryUiState(responseError = true)
        }
    }
}
