/*
 * Parses scanned QR text as a machine request and sends the result through the view model. A
 * request that parses is tagged with the assigned workout origin first.
 */
package app.workout4

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope

suspend fun scanQrCode(
    scope: CoroutineScope,
    viewModel: WorkoutViewModel,
    qrContent: String,
) {
    // The dialog state is replaced before any parsing, so it is already set whichever branch
    // follows.
    viewModel.dialogState.value = StateWorkoutIntegrationEvent(0x3dfe, null, null, true, false, false, false, false, false, false, false, false, false, false)

    // Content that cannot be parsed is sent on as a null request
    val qrMachineRequest: QRMachineRequest? = try {
        Gson().fromJson(qrContent, QRMachineRequest::class.java)
    } catch (e: Exception) {
        null
    }

    if (qrMachineRequest == null) {
        viewModel.sendQrMachineRequest(null)
    } else {
        // Any origin value that came in the QR JSON is overwritten here with the ASSIGNED id.
        qrMachineRequest.workoutMobileOrigin = WorkoutMobileOrigin.ASSIGNED.id
        viewModel.sendQrMachineRequest(qrMachineRequest)
    }
}
