/*
 * Asks the machines repository whether a machine is available for a workout origin, with null as
 * the second argument.
 */
package app.workout2

import com.zalnerix.common.entities.api.BooleanResponse
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import common.result.Result

internal suspend fun WorkoutEditorViewModel.CheckOriginSuspend(
    origin: WorkoutMobileOrigin
): Result<BooleanResponse> = machinesRepository.checkMachineAvailability(origin, null)
