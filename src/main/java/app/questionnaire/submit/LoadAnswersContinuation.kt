/*
 * Forwards to the assistant repository's onboarding task fetch; loadResult calls it on IO.
 */
package app.questionnaire.submit

internal suspend inline fun InductionViewModel.loadAnswers() =
    inductionAssistantRepository.fetchOnBoardingTasks()
