package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.account.usecase.CentersRepository
import app.account.usecase.SettingsRepository
import app.qr.viewmodels.QrCodeViewModel
import app.ui.screens3.ScreenLambda
import base.BaseComponentActivity
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Access QR screen. An optional "TITLE_QR_KEY" extra replaces the default title; the settings
 * give the theme and the center's custom QR tabs. A centre without QR tabs of its own gets the
 * member's time-limited access QR at the chosen centre ([qrViewModel], AccessQrScreen).
 */
class QrActivity : BaseComponentActivity() {
    val viewModel: Lazy<SettingsRepository> = inject()
    val qrViewModel: QrCodeViewModel by viewModel { parametersOf(get<CentersRepository>().getCenterId().toIntOrNull() ?: -1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val customApp = viewModel.value.customAppRepository
            // The tabs ScreenLambda case 8 would show.
            val tabs = customApp.customApp?.qrs?.let { HomeCustomWrapperKt.toQRCustomTabMenu(it) }.orEmpty()
            if (tabs.isNotEmpty()) {
                ScreenLambda(8, this).renderContent(currentComposer, 0)
            } else {
                // The title as ScreenLambda case 8 picks it; back finishes, as its ClickDispatcher 7 does.
                val title = intent.getStringExtra("TITLE_QR_KEY") ?: stringResource(R.string.qr_title_init)
                AccessQrScreen(title, qrViewModel, customApp.getPrimaryColor(), app.signup.ClickDispatcher(7, this))
            }
        }
    }
}
