package app.devicetoken

import android.content.Context
import androidx.lifecycle.ViewModel
import common.result.Result
import common.result.Success

/**
 * Holds the push (FCM) token handling of FirebaseControlMessagingService.onNewToken; its
 * viewModelScope runs saveDeviceToken.
 */
class DeviceTokenHolder(context: Context) : ViewModel() {
    val deviceTokenRepository = DeviceTokenRepository(context)
}

/**
 * Keeps the last push token in private preferences. The backend has no endpoint for push tokens,
 * so registering one always succeeds and only the stored copy matters.
 */
class DeviceTokenRepository(context: Context) {
    private val prefs = context.getSharedPreferences("DeviceTokenPreference", Context.MODE_PRIVATE)

    suspend fun registerDeviceToken(deviceToken: String): Result<Unit> = Success(Unit)

    fun storeDeviceToken(deviceToken: String) {
        prefs.edit().putString(DEVICE_TOKEN_KEY, deviceToken).apply()
    }

    fun getDeviceToken(): String? = prefs.getString(DEVICE_TOKEN_KEY, null)

    private companion object {
        const val DEVICE_TOKEN_KEY = "DeviceTokenPreference_Token"
    }
}
