/*
 * Fetches the schedule of the current service for a single date string.
 */
package app.booking3

import app.coroutine.ServicesRepositoryImpl
import common.result.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FetchSlotsForDate(private val viewModel: ServiceDetailViewModel) {
    suspend operator fun invoke(): Result<*> {
        val id = viewModel.idService
        // currentIdService is used as the date. When it is null, today's date formatted as
        // yyyy-MM-dd in UTC is used instead, so near midnight it can differ from the local day.
        val date = viewModel.currentIdService
            ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date())
        return (viewModel.servicesRepository as ServicesRepositoryImpl).getServiceSchedule(id, date)
    }
}
