/*
 * Sends the download settings message on the IO dispatcher and sets the download event to true on
 * a Success result and to false on an Error result.
 */
package app.account

import common.result.Error
import common.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshStatus(private val viewModel: DataDownloadSettingsViewModel) {
    suspend fun refresh() {
        // A result of any other type matches neither branch and leaves the event unchanged.
        when (val result = withContext(Dispatchers.IO) {
            (SendDownloadSettingsMessage(viewModel, null) as suspend CoroutineScope.() -> Any?)(this)
        }) {
            is Success<*> -> {
                viewModel.downloadEvent.value = true
            }
            is Error<*> -> {
                viewModel.downloadEvent.value = false
            }
        }
    }
}
