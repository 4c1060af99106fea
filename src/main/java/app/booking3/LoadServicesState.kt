/*
 * Loads the services of the category into categoryState. It sets a loading state, fetches through
 * FetchServices on the IO dispatcher, then sets the list or an error flag.
 */
package app.booking3

import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadServicesState(private val viewModel: BookingSchedulerState) {
    suspend operator fun invoke() {
        viewModel.categoryState.value = CategoryUiState(true, null, false, 0)
        val result = withContext(Dispatchers.IO) {
            FetchServices(viewModel).invoke()
        }
        when (result) {
            is Success -> viewModel.categoryState.value = CategoryUiState(
                false, result.data as List<ServiceIntoCategoryDto>, false, 0
            )
            is Error -> viewModel.categoryState.value = CategoryUiState(false, null, true, 0)
        }
    }
}
