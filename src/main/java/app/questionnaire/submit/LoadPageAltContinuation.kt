/*
 * Forwards the index to questionnaireRepository.loadPageAlt; submitForm calls it before loadPage.
 */
package app.questionnaire.submit

internal suspend inline fun QuestionnaireViewModel.loadPageAlt(index: Int) =
    questionnaireRepository.loadPageAlt(index)
