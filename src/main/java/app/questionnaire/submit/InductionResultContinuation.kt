/*
 * Converts the pages of completeForm into responses, saves them on the IO dispatcher, and
 * publishes through stepTwoResult whether the save returned Success.
 */
package app.questionnaire.submit

import common.result.Success
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun InductionViewModel.inductionResult() {
    val resultInductionForm = FormMapper.getResultInductionForm(completeForm.pages)
    val result = withContext(Dispatchers.IO) {
        saveInduction(resultInductionForm)
    }

    // Any result other than Success, including Error, publishes false.
    stepTwoResult.value = result is Success
}
