package com.zalnerix.qr.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.qr.viewmodels.QrDynamicViewModel
import app.task.ui.ActionHandler
import com.Zaltalin.TgApp.R
import lifecycle.OnLifecycleEvent

/**
 * Written for the QR menu's own tab (CenterScreens.showQrTabsScreen; the first commit draws it with
 * BookedActivityScreens.qrMenuScreen, out of the build): the member's dynamic access QR, a new one
 * each time the tab resumes (ActionHandler case 5), or the QR error texts when it can't be had.
 */
@Composable
fun OwnQrTab(viewModel: QrDynamicViewModel) {
    val onLifecycle = remember(viewModel) { ActionHandler(5, viewModel) }
    OnLifecycleEvent { onLifecycle(it) }
    val state by viewModel.uiState.collectAsState()
    QrBox(state.loading, state.showError, state.qr)
}

/**
 * The QR box of OwnQrTab and AccessQrScreen: a progress ring in [progressColor] while [loading], the QR screen's
 * error texts (and a retry running [onRetry], when given) on [showError], else the [qr] image.
 */
@Composable
internal fun QrBox(
    loading: Boolean,
    showError: Boolean,
    qr: ImageBitmap?,
    progressColor: Color = MaterialTheme.colors.primary,
    onRetry: (() -> Any?)? = null
) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        when {
            loading -> CircularProgressIndicator(color = progressColor)
            showError -> Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(2131953173))
                Text(stringResource(2131953174))
                if (onRetry != null) Button(onClick = { onRetry() }) { Text(stringResource(R.string.qr_retry)) }
            }
            qr != null -> Image(qr, stringResource(R.string.qr_access_description), Modifier.size(300.dp))
        }
    }
}
