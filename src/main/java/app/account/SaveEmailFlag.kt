/*
 * Sends the want-polls choice to the server on the IO dispatcher. The choice is written into local
 * settings only after the server accepts it.
 */
package app.account

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveEmailFlag(private val viewModel: NotificationNoticesViewModel) {
    suspend fun save(enabled: Boolean) {
        when (val response = withContext(Dispatchers.IO) {
            viewModel.pollsRepository.changeWantPolls(enabled)
        }) {
            is Success -> {
                val preferences = viewModel.pollsRepository.settingsPreferences
                preferences.prefs.edit().putBoolean(preferences.wantPollsKey, enabled).apply()
                viewModel.loadingEvent.value = false
            }
            is Error -> {
                // On error the stored flag keeps its old value and the loading event stays as it
                // was. A localized retry message is posted instead.
                viewModel.errorEvent.value = viewModel.context.resources.getString(R.string.errorUnknownRetry)
            }
        }
    }
}
