package app.account.usecase

import android.content.Context
import app.api.ChangePasswordApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import app.prefs2.SelectedCenterPrefs
import com.zalnerix.common.entities.api.ChangePassword
import com.zalnerix.common.entities.api.ChangePasswordParameters
import common.result.Error
import common.result.Result
import common.result.Success

/**
 * Changes the member's password for the selected centre. The answer's envelope (ChangePassword.d.d)
 * carries the JSON that ChangePasswordResult reads.
 */
class ChangePasswordRepository(
    private val context: Context,
    private val changePasswordApi: ChangePasswordApi,
    private val loginPreferences: LoginPrefs,
    private val centerPreferences: SelectedCenterPrefs,
) {

    /**
     * Never throws: any failure comes back as Error.
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): Result<ChangePassword> {
        return try {
            // The member's password path (server_host + n2131951980, as auth.ChangePasswordRequest builds it).
            val url = BindingAdapters.getBaseUrl(context, 2131953847) +
                    context.getString(2131951980, loginPreferences.getUserId())
            val params = ChangePasswordParameters(
                accessToken = loginPreferences.getAccessToken() ?: "",
                idCenter = centerPreferences.getCenterId() ?: "",
                newPassword = newPassword,
                // Serialized as passOld: the current password.
                repeatNewPassword = currentPassword
            )
            Success(changePasswordApi.changePassword(url, params).await())
        } catch (e: Exception) {
            Error(e)
        }
    }
}
