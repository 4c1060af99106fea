/*
 * Parses a scanned QR JSON string into a machine request and stamps it with the workout origin and
 * current exercise. It publishes a loading state first, then hands the request to the view model.
 */
package app.workout2

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest

internal class ParseQrCodeCoroutine(
    private val viewModel: WorkoutExerciseViewModel,
    private val json: String,
) {

    suspend operator fun invoke() {
        viewModel.qrStateFlow.value = WorkoutIntegrationState2(
            isLoading = true
        )

        // Any parse exception gives null instead of propagating.
        val machineRequest = try {
            Gson().fromJson(json, QRMachineRequest::class.java)
        } catch (e: Exception) {
            null
        }

        // A null request is passed on without setting the two fields.
        if (machineRequest == null) {
            viewModel.sendQrMachineRequest(machineRequest)
            return
        }

        machineRequest.apply {
            workoutMobileOrigin = viewModel.workoutOrigin.id
            idExercise = viewModel.currentExercise.idExercise
        }

        viewModel.sendQrMachineRequest(machineRequest)
    }
}
