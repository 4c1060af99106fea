/*
 * Forwards the index to questionnaireRepository.loadPage; submitForm calls it only when hasAnswers
 * is true.
 */
package app.questionnaire.submit

internal suspend inline fun QuestionnaireViewModel.loadPage(index: Int) =
    questionnaireRepository.loadPage(index)
