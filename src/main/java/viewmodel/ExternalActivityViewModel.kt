package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.usecase.CentersRepository
import app.account.usecase.SettingsRepository
import app.continuation.OnBoardingRepository
import com.zalnerix.common.entities.api.onboarding.GetSheduleTask
import common.result.Success
import kotlinx.coroutines.launch

// Written for com.zalnerix.externalactivities.ui.fragment.ExternalActivityFragment: the first
// commit names it and holds no file for it. A service of the member's diary is a task a staff
// member assigned (its idTask and idStaffAssignTask), loaded and cancelled as the induction
// booking detail screen's TaskBookingViewModel does, through OnBoardingRepository.

/**
 * View model of the external activity screen: the centre's time zone the activity's hours are
 * shown in (settingsRepository), the staff-assigned task of a service once it arrives
 * (serviceLiveData), and its cancellation.
 */
class ExternalActivityViewModel(
    val settingsRepository: SettingsRepository,
    private val inductionAssistantRepository: OnBoardingRepository,
    private val centersRepository: CentersRepository,
) : ViewModel() {

    /** The staff-assigned task of a service; its arrival shows the screen's content. */
    val serviceLiveData = MutableLiveData<GetSheduleTask>()

    /**
     * Observed by the screen, which does nothing with what it holds; no call of the screen fills
     * it, and nothing in the code says what would.
     */
    val activityLiveData: LiveData<Any?> = MutableLiveData()

    /**
     * Loads the task [idStaffAssignTask] a staff member assigned, at the selected centre. A failed
     * request posts nothing, and the screen stays loading.
     */
    fun loadStaffAssignTask(idStaffAssignTask: Int) {
        viewModelScope.launch {
            val response = inductionAssistantRepository.getShedule(
                idStaffAssignTask,
                centersRepository.getCenterId().toIntOrNull() ?: 0,
            )
            if (response is Success<GetSheduleTask>) {
                serviceLiveData.value = response.data
            }
        }
    }

    /**
     * Cancels the appointment [idStaffAssignTask] of task [idTask], confirmed in the screen's
     * dialog. [idType] is the activity's diary type; the code names no cancellation that depends
     * on it. The screen shows nothing of the outcome.
     */
    fun cancelExternalActivity(idType: Int, idTask: Int, idStaffAssignTask: Int) {
        viewModelScope.launch {
            inductionAssistantRepository.cancelShedule(idTask, idStaffAssignTask)
        }
    }
}
