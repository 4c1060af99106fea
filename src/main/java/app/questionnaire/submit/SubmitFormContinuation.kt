/*
 * Loads a questionnaire page by id and publishes it through questionsState. When hasAnswers is
 * false, it publishes the loadPageAlt data alone; when it is true, it merges that data with the
 * loadPage answers. An Error from either load publishes null.
 */
package app.questionnaire.submit

import common.result.Error
import common.result.Success
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun QuestionnaireViewModel.submitForm(
    hasAnswers: Boolean,
    id: Int
) {
    val pageAlt = withContext(Dispatchers.IO) {
        loadPageAlt(id)
    }

    when (pageAlt) {
        is Success -> {
            if (hasAnswers) {
                val page = withContext(Dispatchers.IO) {
                    loadPage(id)
                }

                when (page) {
                    is Success -> {
                        // currentStep takes its id from the loaded answers, not from the id
                        // argument.
                        currentStep = page.data.id

                        // The cast requires loadPage's data to be an AnswersNormalQuestionnaire;
                        // data of any other type throws a ClassCastException here.
                        completeForm = FormMapper.addAnswers(
                            form = pageAlt.data,
                            answers = page.data as AnswersNormalQuestionnaire
                        )

                        // hasAnswers is always true on this branch, so every merged form is marked
                        // completed.
                        completeForm.isCompleted = hasAnswers
                        questionsState.value = completeForm
                    }

                    is Error -> {
                        questionsState.value = null
                    }
                }

            } else {
                completeForm = pageAlt.data
                questionsState.value = completeForm
            }

        }

        is Error -> {
            questionsState.value = null
        }
    }
}
