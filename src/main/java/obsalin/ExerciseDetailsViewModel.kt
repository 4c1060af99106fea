package obsalin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo

/**
 * The self-training exercise details screen. Its exercise comes with the navigation arguments
 * ("args", see selftrainingnavigation.ExerciseDetailsFragmentArgs), which Koin hands over in the
 * SavedStateHandle: state emits it, caseState is true while it loads.
 */
class ExerciseDetailsViewModel(
    val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val state = MutableLiveData<ObsaLinExerciseDetailsInfo?>()

    val caseState = MutableLiveData<Boolean>()

    suspend fun loadExerciseDetails() {
        caseState.value = true
        state.value = savedStateHandle.get<ObsaLinExerciseDetailsInfo>("args")
        caseState.value = false
    }
}
