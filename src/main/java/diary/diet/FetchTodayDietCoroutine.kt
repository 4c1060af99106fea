package diary.diet

import app.diary.DietViewModel
import common.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FetchTodayDietCoroutine(
    private val viewModel: DietViewModel,
) {

    suspend operator fun invoke(): Result<Any> {
        // Uses the device's default time zone and ASCII digits, so "today" is the local calendar day,
        // e.g. "2024-03-05".
        val formatDay = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = formatDay.format(Calendar.getInstance().time)

        // The repository receives the formatted day string, not a Calendar or timestamp.
        return viewModel.repository.loadMenuDay(
            date = today,
        )
    }
}
