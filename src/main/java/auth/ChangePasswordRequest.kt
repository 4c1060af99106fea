package auth

import app.media.BindingAdapters
import com.zalnerix.common.entities.api.Password
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Sends the new password for the logged-in member; the access token and center go as headers.
 * Any failure, including an answer outside 2xx, comes back as Error instead of throwing.
 */
suspend fun ChangePasswordViewModel.loginWithPassword(password: String): Result<Unit> {
    val store = changePasswordRepository
    return try {
        val context = store.context
        // The member id is placed into the endpoint path.
        val url = BindingAdapters.getBaseUrl(context, 2131953847) +
            context.getString(2131951980, store.loginPreferences.getUserId())
        val headers = mapOf(
            "accessToken" to store.loginPreferences.getAccessToken(),
            "idCentro" to store.centerPreferences.getCenterId(),
        )
        val response = store.changePasswordApi.updatePassword(url, headers, Password(password)).await()
        if (response.isSuccessful) Success(Unit) else Error(Throwable())
    } catch (e: Exception) {
        Error(e)
    }
}
