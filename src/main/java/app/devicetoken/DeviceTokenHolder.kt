package app.devicetoken

import android.content.Context
import androidx.lifecycle.ViewModel
import app.account.usecase.RegisterPushToken
import common.result.Result

/**
 * Holds the push (FCM) token handling of FirebaseControlMessagingService.onNewToken; its
 * viewModelScope runs saveDeviceToken.
 */
class DeviceTokenHolder(context: Context, registerPushToken: RegisterPushToken) : ViewModel() {
    val deviceTokenRepository = DeviceTokenRepository(context, registerPushToken)
}

/**
 * Registers a push token with the backend (RegisterPushToken, RegisterTokenApi) and keeps the last
 * one registered in private preferences.
 */
class DeviceTokenRepository(context: Context, private val registerPushToken: RegisterPushToken) {
    private val prefs = context.getSharedPreferences("DeviceTokenPreference", Context.MODE_PRIVATE)

    suspend fun registerDeviceToken(deviceToken: String): Result<Unit> = registerPushToken.registerToken(deviceToken)

    fun storeDeviceToken(deviceToken: String) {
        prefs.edit().putString(DEVICE_TOKEN_KEY, deviceToken).apply()
    }

    fun getDeviceToken(): String? = prefs.getString(DEVICE_TOKEN_KEY, null)

    private companion object {
        const val DEVICE_TOKEN_KEY = "DeviceTokenPreference_Token"
    }
}
