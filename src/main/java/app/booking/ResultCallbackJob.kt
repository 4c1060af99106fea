/*
 * Looks up a schedule id with findScheduleById on the IO dispatcher, then passes the nullable
 * result to the callback in the caller's context.
 */
package app.booking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResultCallbackJob(
    private val callback: (Int?) -> Unit,
    private val viewModel: TimetableBookingViewModel,
    private val dayOffset: Int,
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) { findScheduleById(viewModel, dayOffset) }
        callback(result)
    }
}
