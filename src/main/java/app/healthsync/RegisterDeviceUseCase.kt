/*
 * Registers this device with the health service. registerDevice takes a fresh id from
 * generateDeviceId, keeps it in deviceId and posts it, turning any exception into Error. deviceId
 * is set before the request, so after a failure it still holds the id that was tried.
 */
package app.healthsync

import android.content.Context
import app.media.getPrefixedString
import app.network.api.DeviceRegistrationApi
import app.prefs2.DeviceIdPrefs
import app.prefs2.LoginPrefs
import com.zalnerix.common.entities.api.RegisterDeviceId
import common.result.Error
import common.result.Result
import common.result.Success
import java.util.UUID
import retrofit2.HttpException

class RegisterDeviceUseCase(
    private val context: Context,
    private val syncHealthApi: DeviceRegistrationApi,
    val loginPreferences: LoginPrefs,
    val deviceIdPreference: DeviceIdPrefs
) {

    var deviceId: String? = null
        private set


    fun generateDeviceId(): String {
        // Each call gives a new id; if getIdSocio() returns 42, the result is "42_" plus a
        // 36-character UUID.
        return String.format(
            "%s_%s",
            loginPreferences.getIdSocio(),
            UUID.randomUUID().toString()
        )
    }

    suspend fun registerDevice(): Result<Unit> {
        return try {
            val deviceId = generateDeviceId()
            this.deviceId = deviceId
            val registerDeviceId = RegisterDeviceId(
                idDevice = deviceId,
            )
            // Base and path resources are concatenated as they are, with no separator added.
            val url = context.getPrefixedString(R.string.api_weight_health_services_url) +
                    context.getString(R.string.send_device_id_url)
            syncHealthApi.registerDevice(url, registerDeviceId).await()
            Success(Unit)
        } catch (e: HttpException) {
            Error(e)
        } catch (ex: Exception) {
            Error(ex)
        }
    }
}
