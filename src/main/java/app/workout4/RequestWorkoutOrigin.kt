/*
 * Returns the machines repository's availability check for the given workout origin, passing null
 * as its second argument.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

suspend fun requestWorkoutOrigin(
    viewModel: WorkoutViewModel,
    workoutMobileOrigin: WorkoutMobileOrigin
) = viewModel.machinesRepository.checkMachineAvailability(workoutMobileOrigin, null)
