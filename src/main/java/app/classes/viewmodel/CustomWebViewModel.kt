package app.classes.viewmodel

import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import app.customization.CustomAppConfig
import app.prefs2.LoginPrefs

/** What the custom web section needs to open its page: the member, the app id and the app's colour. */
class CustomWebViewModel(
    val userRepository: LoginPrefs,
    val configRepository: SettingsRepository,
    val themeRepository: CustomAppConfig,
) : ViewModel()
