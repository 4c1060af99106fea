// Stands for xn.VirtualClassDetailsViewModel, which no file held: the view model of DalvoTixDetailsFragment.
package xn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.Video
import com.zalnerix.dalvotix.ui.fragment.PkResult
import com.zalnerix.dalvotix.ui.fragment.ValidationStatus
import common.result.Error
import common.result.Success
import kotlinx.coroutines.launch
import repositories.VirtualRepository

/**
 * The validation of the on-demand class the details screen shows (its "virtualClass" argument): the
 * screen's first update seeds the state it opened with, each later one (its validate button) sends
 * the class's validation through VirtualRepository, and [uiState] tells how it went.
 */
class VirtualClassDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val virtualRepository: VirtualRepository
) : ViewModel() {

    val uiState = MutableLiveData<PkResult>()

    /** The class's validation state; null until the screen seeds it. */
    private var validated: Boolean? = null

    fun updateValidation(fromNotification: Boolean, isValidated: Boolean) {
        if (validated == null) {
            validated = isValidated
            return
        }
        val virtualClass = savedStateHandle.get<Video>("virtualClass") ?: return
        uiState.value = PkResult.Loading(true)
        viewModelScope.launch {
            when (val result = virtualRepository.getPage(virtualClass.idVideo)) {
                is Success -> {
                    validated = true
                    uiState.value = PkResult.Success(ValidationStatus(true, fromNotification))
                }
                is Error -> uiState.value = PkResult.Failure(false, result.exception.message)
            }
        }
    }
}
