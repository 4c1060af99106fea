/*
 * Runs one validation round for an event code. It emits a first-flag UI event, calls the tracker's
 * validateEvent on the IO dispatcher, and then emits a success or failure event depending on
 * whether the result is Success.
 */
package app.workout.detail

import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventValidateFlowCoroutine(
    private val viewModel: BaseDetailEventViewModel,
    private val eventCode: String,
    private val validateConfig: EventValidateConfig
) {

    suspend operator fun invoke() {
        viewModel.uiEvent.value = DetailEventUiEvent(true, false, false, false, false, 126)

        val result = withContext(Dispatchers.IO) {
            viewModel.analytics.validateEvent(
                code = eventCode,
                eventItem = validateConfig
            )
        }

        // Any non-Success result takes the failure branch. The two outcomes differ only in the
        // third flag and the last number.
        if (result is Success) {
            viewModel.uiEvent.value = DetailEventUiEvent(false, false, true, false, false, 123)
        } else {
            viewModel.uiEvent.value = DetailEventUiEvent(false, false, false, false, false, 127)
        }
    }
}
