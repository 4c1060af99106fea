/*
 * Sends the given QR machine request through the view model's machines repository.
 */
package app.workout2

import com.zalnerix.common.entities.api.integration.QRMachineRequest

internal class QrMachineRequestCoroutine(
    private val viewModel: WorkoutExerciseViewModel,
    private val request: QRMachineRequest,
) {

    suspend operator fun invoke() = viewModel.machinesRepository.sendQrMachineRequest(request)

}
