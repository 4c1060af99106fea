package app.home

import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBooleanPrefCoroutine(
    viewModel: PollsViewModel,
    value: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        viewModel.pollsRepository.changeWantPolls(value)
    }
    // The local preference is written only after the server accepts the change, so both stay in
    // step.
    when (result) {
        is Result.Success -> {
            val preferences = viewModel.pollsRepository.settingsPreferences
            // apply() writes asynchronously; the event below can fire before the value reaches
            // disk.
            preferences.sharedPreferences.edit().putBoolean(preferences.wantPollsKey, value).apply()
            viewModel.pollsLoadedEvent.value = true
        }

        is Result.Error -> viewModel.pollsLoadedEvent.value = false
    }
}
