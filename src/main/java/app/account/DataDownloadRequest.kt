package app.account

import app.media.BindingAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the server to send the member a copy of their data; downloadEvent gets true once the request
 * is accepted, false on any failure.
 */
fun DataDownloadRequest(viewModel: DataDownloadSettingsViewModel): suspend CoroutineScope.() -> Unit = {
    val store = viewModel.dataDownloadSettingsRepositoryImpl
    val accepted = withContext(Dispatchers.IO) {
        try {
            val context = store.context
            // The member id is placed into the endpoint path.
            val url = BindingAdapters.getBaseUrl(context, 2131953847) +
                context.getString(2131951882, store.loginPreferences.getUserId())
            store.dataDownloadSettingsApi.ping(url).await().isSuccessful
        } catch (e: Exception) {
            false
        }
    }
    viewModel.downloadEvent.value = accepted
}
