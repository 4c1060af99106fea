package com.zalnerix.qr.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import app.qr.viewmodels.QrCodeViewModel
import app.task.ui.ActionHandler
import lifecycle.OnLifecycleEvent

/**
 * Written for QrActivity: the member's own time-limited access QR, for a centre that configures no
 * QR tabs of its own. [viewModel] loads it on each resume and a new one when its lifetime ends
 * (ActionHandler case 7, which also stops the timer on pause); a refused load shows the QR screen's
 * error texts (the ones BookedActivityScreens.qrMenuScreen shows) and a retry (ClickDispatcher case 6).
 */
@Composable
fun AccessQrScreen(title: String, viewModel: QrCodeViewModel, primaryColor: Color, onBack: () -> Any?) {
    val onLifecycle = remember(viewModel) { ActionHandler(7, viewModel) }
    OnLifecycleEvent { onLifecycle(it) }
    val onRetry = remember(viewModel) { app.signup.ClickDispatcher(6, viewModel) }
    val loading by viewModel.loading.collectAsState()
    val showError by viewModel.showError.collectAsState()
    val qr by viewModel.qrCode.collectAsState()
    // The answer carries the QR as a Base64 PNG.
    val image = remember(qr) {
        qr?.let { Base64.decode(it.qrBase64, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }?.asImageBitmap()
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            backgroundColor = primaryColor
        )
        QrBox(loading, showError, image, primaryColor, onRetry)
    }
}
