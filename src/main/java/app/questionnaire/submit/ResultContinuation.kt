/*
 * Loads onboarding tasks on the IO dispatcher and publishes the data through stepThreeResult, with
 * null published when the load returns Error.
 */
package app.questionnaire.submit

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun InductionViewModel.loadResult() {
    when (val result = withContext(Dispatchers.IO) {
        loadAnswers()
    }) {
        is Success -> {
            stepThreeResult.value = result.data
        }

        is Error -> {
            stepThreeResult.value = null
        }
    }
}
