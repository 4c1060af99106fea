/*
 * Groups eight member permission flags; with no defaults, every flag must be supplied when
 * constructing an instance.
 */
package com.zalnerix.common.entities.api.customapp

data class CustomMemberPermission(
    val canCreateDiet: Boolean,
    val canEditAssignedTrainingPlan: Boolean,
    val canScaleManual: Boolean,
    val canSelfAssignTrainingPlan: Boolean,
    val canValidatedEventsInProgramRandomly: Boolean,
    val isActiveQrReader: Boolean,
    val isActiveVerificationEmailOnSignup: Boolean,
    val isRequiredMember2FA: Boolean
)
