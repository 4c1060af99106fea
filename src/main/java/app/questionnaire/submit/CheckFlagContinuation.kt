/*
 * Runs the onboarding permission check through checkPropertyPermissionRepository, passing false.
 */
package app.questionnaire.submit

internal suspend inline fun InductionViewModel.checkFlag() =
    checkPropertyPermissionRepository.checkOnBoardingPermission(false)
