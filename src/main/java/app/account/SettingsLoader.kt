/*
 * Changes the app language on the IO dispatcher. On success it fetches the settings for this
 * device, stores them if that fetch succeeds, and signals navigation. A failed language change
 * signals false instead.
 */
package app.account

import com.zalnerix.common.entities.api.SettingsData
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoader(private val viewModel: LanguageViewModel) {
    suspend fun load() {
        when (val res = withContext(Dispatchers.IO) {
            viewModel.changeLanguageRepository.changeLanguage(
                viewModel.languages?.firstOrNull { it.codeLanguage == (viewModel.selectedLanguageCode ?: "") }?.id
                    ?: -1
            )
        }) {
            is Success -> {
                val response = viewModel.settingsRepository.fetchSettings(viewModel.uniqueIdDeviceRepository.getDeviceIdentity())
                if (response is Success) {
                    val settings = response.data as SettingsData
                    viewModel.settingsRepository.saveSettings(settings)
                }
                // Navigation goes on even when the settings could not be fetched
                viewModel.navigationEvent.value = true
            }
            is Error -> {
                viewModel.navigationEvent.value = false
            }
        }
    }
}
