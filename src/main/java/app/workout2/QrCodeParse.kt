/*
 * Shows a loading state, parses the scanned JSON into a machine request, stamps it with the
 * created origin and sends it.
 */
package app.workout2

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

private suspend fun WorkoutEditorViewModel.QrCodeParse(jsonString: String) {
    screenState.value = WorkoutIntegrationState(isIntegrationLoading = true)
    val qrRequest = try {
        Gson().fromJson(
            jsonString,
            QRMachineRequest::class.java
        )
    } catch (e: Exception) {
        // Malformed JSON yields null, and that null request is still passed on to be sent.
        null
    }
    qrRequest?.workoutMobileOrigin = WorkoutMobileOrigin.CREATED.id
    sendQrMachineRequest(qrRequest)
}
