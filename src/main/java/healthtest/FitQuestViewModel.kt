package healthtest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.uimodel.healthtest.FitQuestData

/**
 * Holds the FitQuest results shown by the FitQuest screen, and an error message when they cannot
 * be shown.
 */
class FitQuestViewModel : ViewModel() {
    val data = MutableLiveData<FitQuestData>()
    val error = MutableLiveData<String>()

    /**
     * Publishes the given FitQuest results; must run on the main thread.
     */
    suspend fun launchFitQuestData(fitQuestData: FitQuestData) {
        data.value = fitQuestData
    }
}
