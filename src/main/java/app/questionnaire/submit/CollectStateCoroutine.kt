package app.questionnaire.submit

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectStateCoroutine(
    private val viewModel: LoginQuestionnaireViewModel
) {

    /**
     * The cast below is unchecked because the result data is treated as an Iterable of
     * StateQuestionnaireItem.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collect() {
        val collectState: StateQuestionnaire
        // The signed-in member's questionnaires are fetched on the IO dispatcher.
        val questionnairesResult = withContext(Dispatchers.IO) {
            viewModel.questionnaireRepository.getQuestionnaires()
        }

        /**
         * Sorts the questionnaires returned by the server before publishing them.
         */
        if (questionnairesResult is Success<*>) {
            // Sorting is ascending by completion date and stable, so questionnaires not completed
            // yet (no date) come first and equal dates keep server order.
            collectState = StateQuestionnaire().apply {
                // The !! throws if a Success arrives with null data.
                val questionnaireList =
                    (questionnairesResult.data!! as Iterable<StateQuestionnaireItem>).sortedBy {
                        it.completedOn
                    }
                this.addAll(questionnaireList)
            }
            viewModel.pendingState.setValue(collectState)
        } else if (questionnairesResult is Error<*>) {
            // On Error an empty state is still published, so observers are never left waiting;
            // other result types publish nothing.
            collectState = StateQuestionnaire()
            viewModel.pendingState.setValue(collectState)
        }
    }
}
