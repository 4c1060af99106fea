/*
 * Forwards a possibly null machine request to the machines repository and returns its result.
 */
package app.workout2

import com.zalnerix.common.entities.api.integration.QRMachineRequest

internal suspend fun WorkoutEditorViewModel.QrMachineSend(request: QRMachineRequest?) =
    this.machinesRepository.sendQrMachineRequest(request)
