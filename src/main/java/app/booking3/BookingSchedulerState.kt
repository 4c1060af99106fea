package app.booking3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.ServicesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Written for the services category screen (LoadServicesState, FetchServices and the category
 * screen DeferredComposable names): the first commit names its view model and holds no file for it.
 * The services of the category [idService] (the category's id, under the name FetchServices reads),
 * loaded into [categoryState] as soon as it is built, as the services list's view model does.
 */
class BookingSchedulerState(val servicesRepository: ServicesRepository, val idService: String) : ViewModel() {

    /** Mask 7 starts it not loading, with no list and no error. */
    val categoryState = MutableStateFlow(CategoryUiState(false, null, false, 7))

    init {
        viewModelScope.launch { LoadServicesState(this@BookingSchedulerState)() }
    }
}
