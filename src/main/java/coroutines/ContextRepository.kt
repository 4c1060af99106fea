package coroutines

import android.content.Context
import app.R
import app.media.baseUrl
import com.zalnerix.common.entities.api.BooleanResponse
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import common.result.Error
import common.result.Result
import common.result.Success
import remote.api.WorkoutApi

/**
 * The gym machines a workout is integrated with: sending the QR read on a machine and asking
 * whether a machine can take an exercise of a workout of the given origin. Failures come back as
 * [Error] and are never thrown.
 */
class ContextRepository(
    private val context: Context,
    private val machinesApi: WorkoutApi
) {

    /**
     * Sends the QR request read on a machine; the reply carries no content. A null request is
     * passed on as it is (app.workout2.QrMachineSend does), and comes back as [Error].
     */
    suspend fun sendQrMachineRequest(request: QRMachineRequest?): Result<Unit> {
        return try {
            val url = context.baseUrl(R.string.url_api) + context.getString(R.string.machines_qr_request_api)
            machinesApi.sendQrMachineRequest(url, request).await()
            Success(Unit)
        } catch (exception: Exception) {
            Error(exception)
        }
    }

    /**
     * Same as [sendQrMachineRequest], under the name the create-workout screen uses.
     */
    suspend fun qrMachineSend(request: QRMachineRequest): Result<Unit> = sendQrMachineRequest(request)

    /**
     * Whether the machines of the center can sync the exercise (or, with no exercise, any exercise)
     * for a workout of this origin.
     */
    suspend fun checkMachineAvailability(origin: WorkoutMobileOrigin, idExercise: Int?): Result<BooleanResponse> {
        return try {
            val url = context.baseUrl(R.string.url_api) +
                context.getString(R.string.machines_availability_api, origin.stringId, idExercise?.toString().orEmpty())
            Success(machinesApi.fetchBooleanResponse(url).await())
        } catch (exception: Exception) {
            Error(exception)
        }
    }
}
