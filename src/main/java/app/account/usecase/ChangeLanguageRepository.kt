package app.account.usecase

import android.content.Context
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import com.zalnerix.common.entities.api.ChangeLanguage
import com.zalnerix.common.entities.api.LanguageDataSettings
import common.result.Error
import common.result.Result
import common.result.Success
import network.LanguageApi

/**
 * Lists the languages the server offers and changes the signed-in member's app language on the
 * server. Failures come back as Error, never thrown.
 */
class ChangeLanguageRepository(
    private val context: Context,
    private val languageApi: LanguageApi,
    private val loginPreferences: LoginPrefs,
) {
    suspend fun changeLanguage(idLanguage: Int): Result<Unit> {
        return try {
            val url = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                context.getString(app.R.string.dictionary_changeLanguage, loginPreferences.getIdSocio())
            // The app is identified as in the login calls; the session headers come from the
            // interceptor.
            val headers = mapOf("x-idtgcustom" to context.getString(app.R.string.dictionary_idTGCustom))
            val response = languageApi.changeLanguage(url, headers, ChangeLanguage(idLanguage)).await()
            if (response.isSuccessful) Success(Unit) else Error(Exception("HTTP ${response.code()}"))
        } catch (e: Exception) {
            Error(e)
        }
    }

    /** The languages the member may choose, in the server's order. */
    suspend fun getLanguages(): Result<ArrayList<LanguageDataSettings>> {
        return try {
            val url = BindingAdapters.getBaseUrl(context, app.R.string.dictionary_idServidor) +
                context.getString(app.R.string.dictionary_languages)
            val headers = mapOf("x-idtgcustom" to context.getString(app.R.string.dictionary_idTGCustom))
            Success(languageApi.getLanguageSettings(url, headers).await())
        } catch (e: Exception) {
            Error(e)
        }
    }
}
