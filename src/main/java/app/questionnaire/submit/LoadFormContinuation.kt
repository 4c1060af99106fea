/*
 * Fetches the form on the IO dispatcher and publishes it through formResult, or publishes null on
 * Error.
 */
package app.questionnaire.submit

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun InductionViewModel.loadForm() {
    when (val result = withContext(Dispatchers.IO) {
        fetchForm()
    }) {
        is Success -> {
            // Stored in completeForm so that inductionResult can later read its pages.
            completeForm = result.data
            formResult.value = completeForm
        }

        is Error -> {
            formResult.value = null
        }
    }
}
