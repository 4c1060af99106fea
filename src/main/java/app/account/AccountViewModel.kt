package app.account

import androidx.lifecycle.ViewModel
import app.account.usecase.SettingsRepository
import app.prefs2.LoginPrefs

/** The signed-in member and the app id, for the account screen's links. */
class AccountViewModel(
    val userRepository: LoginPrefs,
    val configRepository: SettingsRepository,
) : ViewModel()
