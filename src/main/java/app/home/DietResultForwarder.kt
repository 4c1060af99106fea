/*
 * Loads diary activity on the IO dispatcher, then sets the owner's schedule event back on the
 * caller's context: the result data on success, null on error.
 */
package app.home

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DietResultForwarder(
    private val owner: ScheduleTaskViewModel,
) {
    suspend fun forward() {
        when (val result = withContext(Dispatchers.IO) {
            owner.scheduleTaskRepository.fetchDiaryActivity()
        }) {
            is Success -> owner.scheduleEvent.setValue(result.data)
            is Error -> owner.scheduleEvent.setValue(null)
        }
    }
}
