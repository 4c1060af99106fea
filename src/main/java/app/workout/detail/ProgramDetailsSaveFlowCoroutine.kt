/*
 * Saves the program details under the view model's title through the tracker on the IO dispatcher,
 * then writes one UI event reporting the outcome. No loading event is emitted first.
 */
package app.workout.detail

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramDetailsSaveFlowCoroutine(
    private val viewModel: BaseDetailEventViewModel,
    private val details: ProgramItemDetailsDto
) {

    suspend operator fun invoke() {
        // The call runs on IO, but the result comes back to the caller's context before uiEvent is
        // written.
        val result = withContext(Dispatchers.IO) {
            viewModel.analytics.saveProgramDetails(
                title = viewModel.title,
                eventDetail = details
            )
        }

        // A failed save emits onValidateError = true, and a successful save emits an empty
        // event.
        if (result !is Success) {
            viewModel.uiEvent.value = DetailEventUiEvent(onValidateError = true)
        } else {
            viewModel.uiEvent.value = DetailEventUiEvent()
        }
    }
}
