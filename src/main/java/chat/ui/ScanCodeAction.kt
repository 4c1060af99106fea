/*
 * Starts a scan through an activity-result launcher, with input chosen by index: 0 passes an array
 * of ParticipantEntry values, while 1 and any other index pass zxing ScanOptions limited to QR
 * codes. QrReaderTab builds that launcher on ScanContract and routes its result to an
 * ActionHandler. It starts the scan with index 1 from its button and renders the view model's
 * state flags.
 */
package chat.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.qr.viewmodels.QrReadViewModel
import app.task.ui.ActionHandler
import app.ui.ParticipantEntry
import com.Zaltalin.TgApp.R
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import org.koin.androidx.compose.koinViewModel

/**
 * The launcher is typed with an Any input so one class can pass both an array and ScanOptions. The
 * input is not checked here, so the index must match the contract the launcher was built with.
 */
private class ScanCodeAction(private val index: Int, private val scanner: ManagedActivityResultLauncher<Any, *>) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The array follows the declaration order of ParticipantEntry's entries.
            0 -> scanner.launch(ParticipantEntry.entries.map { it.value }.toTypedArray())
            1 -> scanner.launch(
                ScanOptions().apply {
                    setDesiredBarcodeFormats("QR_CODE")
                    addExtra("BEEP_ENABLED", true)
                    addExtra("BARCODE_IMAGE_ENABLED", true)
                    setOrientationLocked(false)
                    // Only this branch adds the SCAN_TYPE extra; otherwise it sets the same
                    // options as the default branch.
                    addExtra("SCAN_TYPE", 2)
                }
            )
            else -> scanner.launch(
                ScanOptions().apply {
                    addExtra("BEEP_ENABLED", true)
                    addExtra("BARCODE_IMAGE_ENABLED", true)
                    setOrientationLocked(false)
                    setDesiredBarcodeFormats("QR_CODE")
                }
            )
        }
    }
}

/**
 * Written for the QR menu's reader tab (CenterScreens.showQrTabsScreen; no file of the first commit holds it): the
 * tab's title and text and a button that scans a turnstile's QR through zxing's capture screen (case 1 above). The
 * scan's result goes to ActionHandler case 4, which has [viewModel] check the code; the page shows the check
 * running, the turnstile opened, or the code refused.
 */
@Composable
fun QrReaderTab(tab: QRCustomTabMenu, viewModel: QrReadViewModel = koinViewModel()) {
    // Keyed on viewModel, so the handler is rebuilt only when a different view model is supplied.
    val onResult = remember(viewModel) { ActionHandler(4, viewModel) }
    // The launcher always calls the latest result lambda, which forwards the scan result to
    // onResult.
    val scanner = rememberLauncherForActivityResult(ScanContract()) { onResult(it) }
    @Suppress("UNCHECKED_CAST")
    val onScan = remember(scanner) { ScanCodeAction(1, scanner as ManagedActivityResultLauncher<Any, *>) }
    // Each new state emitted by the view model recomposes the tab.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(tab.title, style = MaterialTheme.typography.h6)
        Text(tab.description)
        // The branches are checked in order, so loading hides a success or error message set at
        // the same time. When all three flags are false, no status is shown.
        when {
            state.loading -> CircularProgressIndicator()
            state.success -> Text(stringResource(R.string.qr_reader_opened))
            state.showError -> Text(stringResource(R.string.qr_reader_refused))
        }
        // The button is disabled while a check runs, so a second scan cannot start until that
        // check finishes.
        Button(onClick = onScan, enabled = !state.loading) { Text(stringResource(R.string.qr_reader_scan)) }
    }
}
