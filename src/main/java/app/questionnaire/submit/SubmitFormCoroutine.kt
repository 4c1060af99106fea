/*
 * Sends a questionnaire's answers on the IO dispatcher and publishes whether the call succeeded.
 * The form's completion flag decides the path: a completed form updates the existing responses and
 * also passes the current step, while any other form sends new responses with isObligatory set to
 * 0. The published outcome is true only for a Success result and false for anything else.
 */
package app.questionnaire.submit

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitFormCoroutine(
    private val viewModel: QuestionnaireViewModel,
    private val questionnaireId: Int
) {

    suspend fun submit() {
        val resultState = withContext(Dispatchers.IO) {
            val result = if (viewModel.completeForm.isCompleted) {
                viewModel.questionnaireRepository.updateFormResponses(
                    questionnaireId = questionnaireId,
                    answers = FormMapper.getUpdateResultNormalForm(viewModel.completeForm),
                    step = viewModel.currentStep
                )
            } else {
                viewModel.questionnaireRepository.sendFormResponses(
                    questionnaireId = questionnaireId,
                    answers = FormMapper.getResultNormalForm(viewModel.completeForm),
                    isObligatory = 0
                )
            }
            result
        }

        viewModel.resultState.setValue(resultState is Success)
    }
}
