package app.questionnaire.submit

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectStateCoroutine(
    private val viewModel: LoginQuestionnaireViewModel
) {

    /**
     * The cast below is unchecked because the result data is treated as an Iterable of
     * QuestionnaireResponse.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        val collectState: StateQuestionnaire
        // The sport center id is read from the user session before fetching, on the IO dispatcher.
        val questionnairesResult = withContext(Dispatchers.IO) {
            viewModel.questionnaireRepository.getQuestionnaires(
                sportCenterId = viewModel.loginRepository.userSession.getSportCenterId()
            )
        }

        /**
         * Sorts the questionnaires returned by the server before publishing them.
         */
        if (questionnairesResult is Success) {
            // Sorting is ascending by indexObligatory and stable, so equal indexes keep server
            // order.
            collectState = StateQuestionnaire().apply {
                // The !! throws if a Success arrives with null data.
                val questionnaireList =
                    (questionnairesResult.data!! as Iterable<QuestionnaireResponse>).sortedBy {
                        it.indexObligatory
                    }
                this.addAll(questionnaireList)
            }
            viewModel.pendingState.h(collectState)
        } else if (questionnairesResult is Error) {
            // On Error an empty state is still published, so observers are never left waiting;
            // other result types publish nothing.
            collectState = StateQuestionnaire()
            viewModel.pendingState.h(collectState)
        }
    }
}
