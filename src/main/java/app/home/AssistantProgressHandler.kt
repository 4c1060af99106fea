/*
 * Fetches the assistant's progress off the main thread and publishes it to the owner's progress
 * event, or records the assistant as complete once progress reaches 100.
 */
package app.home

import com.zalnerix.common.entities.api.home.AssistantProgressData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AssistantProgressHandler(
    private val owner: InductionAssistantViewModel,
) {
    suspend fun handle() {
        when (val result = withContext(Dispatchers.IO) {
            owner.assistantProgressDataRepository.fetchAssistantProgress()
        }) {
            is Success -> {
                val data = result.data as AssistantProgressData
                // At 100 or above, the completion flag is stored and observers get null, the same
                // as on a failed fetch; below 100, the user name is attached before publishing.
                if (data.percentageProgress < 100) {
                    data.name = owner.centerRepository.getUserName()
                    owner.progressEvent.setValue(data)
                } else {
                    owner.inductionAssistantPreferences.assistantComplete(true)
                    owner.progressEvent.setValue(null)
                }
            }
            is Error -> owner.progressEvent.setValue(null)
        }
    }
}
