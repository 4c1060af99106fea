package app.account

import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * LanguageViewModel.loadLanguages: the languages the server offers go out on successEvent (the
 * screen builds its list from them), then the member's current language on selectedLanguage (the
 * list marks it); a failure sends the connection error's text on errorEvent. Loading ends either way.
 */
class LanguageListLoader(private val viewModel: LanguageViewModel) {
    suspend fun load() {
        when (val res = withContext(Dispatchers.IO) { viewModel.changeLanguageRepository.getLanguages() }) {
            is Success -> {
                viewModel.languages = res.data
                viewModel.successEvent.value = res.data
                viewModel.selectedLanguage.value = viewModel.settingsRepository.getCurrentLanguage()
            }
            is Error -> {
                viewModel.errorEvent.value = viewModel.context.getString(app.R.string.reset_password_connection_error_subtitle)
            }
        }
        viewModel.loadingEvent.value = false
    }
}
