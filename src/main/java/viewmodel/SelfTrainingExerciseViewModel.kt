package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.SettingsRepository
import common.result.Success
import coroutines2.ObsaLinRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Assigning a self-training routine from its session and exercise screens. stateLiveData asks the
 * screen to confirm the assignment; dataLiveData tells whether the assignment went through.
 */
class SelfTrainingExerciseViewModel(
    val settingsRepository: SettingsRepository,
    val repository: ObsaLinRepository,
) : ViewModel() {

    val stateLiveData = MutableLiveData<Boolean>()

    val dataLiveData = MutableLiveData<Boolean>()

    /**
     * Assigns the routine once the user confirmed; true closes the routine flow, false shows the
     * list again with an error.
     */
    fun loadExercise(idWorkoutHeader: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.assignRoutine(idWorkoutHeader) }
            dataLiveData.value = result is Success
        }
    }
}
