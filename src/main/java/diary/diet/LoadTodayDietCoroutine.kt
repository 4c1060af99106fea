/*
 * Fetches today's menu on the IO dispatcher and maps the result onto the view model's label. Only
 * the fetch runs inside withContext, and the label writes happen back on the caller's context.
 * Every outcome writes exactly one value: a DietTodayData carrying an error code, a DietTodayData
 * carrying calorie figures, or null.
 */
package diary.diet

import app.diary.DietViewModel
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTodayDietCoroutine(
    private val viewModel: DietViewModel,
) {

    suspend operator fun invoke() {
        when (val result =
            withContext(Dispatchers.IO) { FetchTodayDietCoroutine(viewModel).invoke() }) {
            is Error<*> -> {
                // Only an ErrorData payload passes its code on, and any other error payload clears
                // the label instead.
                when (val errorData = result.data) {
                    is ErrorData -> {
                        viewModel.label.value = DietTodayData(
                            codeError = errorData.code,
                        )
                    }

                    else -> {
                        viewModel.label.value = null
                    }
                }
            }

            is Success<*> -> {
                val viewData = result.data
                // A missing menuDiet is treated like no data and clears the label.
                if (viewData is DietViewData && viewData.menuDiet != null) {
                    // Position 0 selects workoutDiet, and any other value, such as 1, selects
                    // restDiet.
                    val diet = if (viewData.dietPosition == 0) {
                        viewData.menuDiet.workoutDiet
                    } else {
                        viewData.menuDiet.restDiet
                    }
                    // The calorie totals come from whichever diet was chosen above, while the full
                    // menuDiet is kept as dietDay.
                    viewModel.label.value = DietTodayData(
                        kcalsCompleted = diet.kcalsCompleted.toInt(),
                        kcalsObjetive = diet.kcalsObjetive.toInt(),
                        dietPosition = viewData.dietPosition,
                        dietDay = viewData.menuDiet,
                    )
                } else {
                    viewModel.label.value = null
                }
            }
        }
    }
}
