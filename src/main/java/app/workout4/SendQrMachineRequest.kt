/*
 * Forwards a non-null QR machine request to the machines repository and returns its result.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.QRMachineRequest

suspend fun sendQrMachineRequest(
    viewModel : WorkoutViewModel,
    qrMachineRequest: QRMachineRequest
) = viewModel.machinesRepository.sendQrMachineRequest(qrMachineRequest)
