package com.zalnerix.qr.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.qr.viewmodels.QrCodeViewModel
import app.task.ui.ActionHandler
import com.Zaltalin.TgApp.R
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
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            backgroundColor = primaryColor
        )
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            val shown = qr
            when {
                loading -> CircularProgressIndicator(color = primaryColor)
                showError -> Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(2131953173))
                    Text(stringResource(2131953174))
                    Button(onClick = { onRetry() }) { Text(stringResource(R.string.qr_retry)) }
                }
                shown != null -> {
                    // The answer carries the QR as a Base64 PNG.
                    val bitmap = remember(shown) {
                        Base64.decode(shown.qrBase64, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                    }
                    if (bitmap != null) {
                        Image(bitmap.asImageBitmap(), stringResource(R.string.qr_access_description), Modifier.size(300.dp))
                    }
                }
            }
        }
    }
}
