/*
 * Uploads a new profile picture in two network calls and keeps the result in preferences. The
 * base64 image is saved first, and the returned folder and name are joined into a path. That path
 * is then sent as the new avatar value. Only after both calls succeed is the returned avatar value
 * written to preferences and returned as Success.
 */
package profile2

import android.content.Context
import app.media.BindingAdapters.getStringResource
import app.prefs2.PreferencesStore
import avatar.ChangeProfileAvatarApi
import common.result.Error
import common.result.Result
import common.result.Success
import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import profile.photo.ProfileImageUploader

class AvatarUpdater(
    private val context: Context,
    private val settingsPreferences: PreferencesStore,
    private val changeProfileAvatarApi: ChangeProfileAvatarApi,
    private val saveBase64Repository: ProfileImageUploader,
) {
    /**
     * A non-successful response or an empty body ends the call with Error wrapping a new
     * Throwable. Any Exception from the calls is returned as Error(e) rather than thrown, so
     * callers must inspect the Result.
     */
    suspend fun saveAvatar(base64: String): Result<String> {
        return try {
            val saveBase64Response = saveBase64Repository.saveBase64Api.saveProfileBase64(
                getStringResource(context, 2131953854) + context.getString(2131952040), SaveBase64Request(base64)).await()
            if (!saveBase64Response.isSuccessful) return Error(Throwable())

            val saveBase64 = saveBase64Response.body() ?: return Error(Throwable())

            // The path is folder followed directly by name, with no separator added here; for
            // example, folder "a/" and name "b.png" give "a/b.png".
            val changeAvatarResponse = changeProfileAvatarApi.changeProfileAvatar(
                getStringResource(context, R.string.change_avatar_url) + context.getString(2131951864),
                ChangeProfileAvatar(value = saveBase64.folder + saveBase64.name))
                .await()
            if (!changeAvatarResponse.isSuccessful) return Error(Throwable())

            val avatar = changeAvatarResponse.body() ?: return Error(Throwable())
            // Preferences are updated only on full success, so a failure at either step leaves the
            // stored avatar unchanged.
            settingsPreferences.prefs.edit().putString(settingsPreferences.avatarKey, avatar.value).apply()

            Success(avatar.value)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
