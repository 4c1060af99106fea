package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.account.usecase.SettingsRepository
import app.ui.screens3.ScreenLambda
import base.BaseComponentActivity
import org.koin.android.ext.android.inject

/**
 * Access QR screen. An optional "TITLE_QR_KEY" extra replaces the default title; the settings
 * give the theme and the center's custom QR tabs.
 */
class QrActivity : BaseComponentActivity() {
    val viewModel: Lazy<SettingsRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenLambda(8, this).renderContent(currentComposer, 0)
        }
    }
}
