/*
 * Sends the wants-polls choice through changeWantPolls and, only after success, stores it in the
 * settings preferences and sets pollsLoadedEvent true; failure sets it false and leaves the
 * preference unchanged.
 */
package app.home

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBooleanPrefCoroutine(
    viewModel: PollsViewModel,
    value: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.pollsRepository.changeWantPolls(value)
    }
    when (result) {
        is Success -> {
            val preferences = viewModel.pollsRepository.settingsPreferences
            // apply() writes asynchronously, so the event below may fire before the value is on
            // disk.
            preferences.prefs.edit().putBoolean(preferences.wantPollsKey, value).apply()
            viewModel.pollsLoadedEvent.value = true
        }

        is Error -> viewModel.pollsLoadedEvent.value = false
    }
}
