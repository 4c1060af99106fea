package com.zalnerix.login.fragment

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.screens.ChatMessageBubble
import org.koin.androidx.compose.koinViewModel
import twofactor.BaseViewModel

/**
 * The two-factor setup after login, in the host fragment's view model: there is no way back, the
 * member goes on once the authenticator app is confirmed.
 */
@Composable
fun ConfigVerifyAccess2faScreen() {
    val viewModel: BaseViewModel = koinViewModel()
    val customApp = viewModel.settingsRepository.customAppRepository
    ChatMessageBubble.ConfigTorvirenScreen(
        rememberNavController(),
        false,
        customApp.getPrimaryColor(),
        customApp.buttonTextColor(),
        {},
        { viewModel.onTwoFactorConfigured() },
    )
}
