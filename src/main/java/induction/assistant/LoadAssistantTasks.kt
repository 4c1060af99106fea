package induction.assistant

import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantActionType
import common.result.Success
import kotlinx.coroutines.launch

/**
 * Written for InductionAssistantListFragment, whose observers (AssistantListObserver) read the two
 * streams: loads the member's induction tasks through the view model's repository onto
 * [InductionAssistantViewModel.taskEvents] (null when they could not be read) and, once read, the
 * share of them done (0 to 100) onto [InductionAssistantViewModel.assistantEvents].
 */
fun InductionAssistantViewModel.loadTasks() {
    viewModelScope.launch {
        val result = inductionAssistantRepository.fetchOnBoardingTasks()
        if (result is Success) {
            val tasks = result.data
            taskEvents.value = tasks
            val done = tasks.count { it.state == InductionAssistantActionType.ACTION_PERFORMED.id }
            assistantEvents.value = if (tasks.isEmpty()) 0 else done * 100 / tasks.size
        } else {
            taskEvents.value = null
        }
    }
}
