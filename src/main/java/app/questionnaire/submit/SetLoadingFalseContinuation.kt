/*
 * Runs the permission check on IO, discarding its result, and then sets stepTwoResult to false.
 */
package app.questionnaire.submit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun InductionViewModel.setLoadingFalse() {
    withContext(Dispatchers.IO) {
        checkFlag()
    }

    stepTwoResult.value = false
}
