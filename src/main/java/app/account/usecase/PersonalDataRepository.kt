/*
 * Fetches the signed-in member's personal data. The member id from loginPreferences is formatted
 * into the URL resource, the awaited response is wrapped in Success, and any exception becomes an
 * Error.
 */
package app.account.usecase

import android.content.Context
import app.api.PersonalDataApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import app.prefs2.PreferencesStore
import com.zalnerix.common.entities.api.PersonalData
import common.result.Error
import common.result.Result
import common.result.Success

class PersonalDataRepository(
    private val context: Context,
    private val personalDataApi: PersonalDataApi,
    val settingsPreferences: PreferencesStore,
    private val loginPreferences: LoginPrefs,
) {
    suspend fun getPersonalData(): Result<PersonalData> {
        return try {
            val url = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                    context.resources.getString(
                        app.R.string.dictionary_getPersonalData,
                        loginPreferences.getIdSocio()
                    )

            // The awaited body is returned as is, with nothing cached in settingsPreferences.
            Success(personalDataApi.getPersonalData(url).await())
        } catch (e: Exception) {
            Error(e)
        }
    }

}
