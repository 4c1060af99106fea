/*
 * Formats today's date as yyyy-MM-dd in the device's default time zone and asks the diet
 * repository for that day's menu.
 */
package app.centerselect

import com.zalnerix.common.entities.api.diet.DietViewData
import common.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Cargador de datos de dieta de hoy
 */
internal class TodayDateFetch(
    private val viewModel: CenterSelectionViewModel
) {

    suspend fun fetch(): Result<DietViewData> {
        // Locale.US keeps the digits in ASCII form whatever the device locale is.
        val todayDate = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US,
        ).format(Calendar.getInstance().time)
        return viewModel.dietRepository.loadMenuDay(todayDate, updateOnlyDdbb = true)
    }
}
