/*
 * Fetches assistant progress for the logged-in user from ChatApi and returns the awaited reply
 * wrapped in Success.
 */
package app.home3

import android.content.Context
import app.media.resourceText
import app.prefs2.LoginPrefs
import common.result.Error
import common.result.Result
import common.result.Success
import api.ChatApi

class AssistantProgressFetcher(
    private val context: Context,
    private val loginPreferences: LoginPrefs,
    private val assistantProgressDataApi: ChatApi
) {
    suspend fun fetchAssistantProgress(): Result<Any> {
        return try {
            // The address is the base consumer path followed by a format string filled with the
            // login's idSocio.
            val location =
                resourceText(context, R.string.consumer_path) +
                        context.getString(R.string.consumer_load_assistant_progress, loginPreferences.idSocio)
            val res = assistantProgressDataApi.getAssistantProgress(location).await()
            Success(res)
        } catch (ex: Exception) {
            // Any Exception, from building the address or from the call, is returned as Error
            // instead of being thrown.
            Error(ex)
        }
    }
}
