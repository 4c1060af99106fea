/*
 * Forwards to the questionnaire repository's fetchForm; loadForm calls this on the IO dispatcher.
 */
package app.questionnaire.submit

internal suspend inline fun InductionViewModel.fetchForm() =
    inductionQuestionnaireRepository.fetchForm()
