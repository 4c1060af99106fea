/*
 * Checks machine availability for the given origin through machinesRepository, passing null as the
 * second argument.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

suspend fun WorkoutViewModel.fetchMachineOriginContinuation(
    typeWorkoutMobile: WorkoutMobileOrigin,
) = machinesRepository.checkMachineAvailability(typeWorkoutMobile, null)
