/*
 * Lets the member change their biometric-data consent. The saved answer is read once from the
 * member preferences, the switch edits a local copy, and the button sends it through
 * AcceptLopdUseCase in a coroutine bound to this composition. Local sending and failure flags
 * drive the switch, the button and the error line.
 */
package com.zalnerix.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.usecase.AcceptLopdUseCase
import app.account.usecase.SettingsRepository
import app.api.LopdApi
import app.ui.ScreenComposables
import com.zalnerix.settings.R
import common.result.Success
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import ui.ToolbarConfig

/**
 * The member's consent to the use of their biometric data (face check-in at the center): a switch
 * starting at the saved answer; saving sends the new answer and reports to [onResult] whether the
 * server took it (without [onResult] a taken answer goes back through [onBack]). A refused one
 * shows the try-again line and keeps the screen.
 */
@Composable
fun BiometryDataManagementScreen(
    onBack: () -> Any?,
    onResult: ((Boolean) -> Any?)? = null,
    settingsRepository: SettingsRepository = koinInject(),
) {
    val context = LocalContext.current
    val lopdApi: LopdApi = koinInject()
    // Built with the application context, and rebuilt only if the injected API instance changes.
    val useCase = remember(lopdApi) { AcceptLopdUseCase(context.applicationContext, lopdApi) }
    // Read once on entry and never refreshed, so after a taken save that keeps the screen open,
    // the button still compares against this entry value.
    val saved = remember { settingsRepository.getMemberPreferences().terms.isAceptedBiometricLOPD }
    var accepted by remember { mutableStateOf(saved) }
    var sending by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        // Mask 0x10 gives the unused close action its default.
        ScreenComposables.Toolbar(ToolbarConfig(stringResource(R.string.biometry_data_title), true, { onBack() }, false, null, null, null, null, 0x10))
        Text(stringResource(R.string.biometry_data_text), Modifier.padding(16.dp))
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.biometry_data_switch), Modifier.weight(1f))
            // Disabled while a save is in flight, so the value sent is the value shown.
            Switch(checked = accepted, onCheckedChange = { accepted = it }, enabled = !sending)
        }
        // Cleared on each new tap, so the line disappears while a retry is sent.
        if (failed) {
            Text(stringResource(R.string.generic_try_again), Modifier.padding(horizontal = 16.dp))
        }
        // Enabled only when idle and the switch differs from the saved answer: with saved true,
        // switching off enables it, and switching back on disables it again.
        Button(
            onClick = {
                sending = true
                failed = false
                scope.launch {
                    // Any result that is not Success counts as refused.
                    val taken = useCase.acceptBiometryLopd(accepted) is Success
                    sending = false
                    failed = !taken
                    // With onResult, the caller gets both outcomes and decides whether to leave;
                    // the screen does not call onBack itself.
                    if (onResult != null) {
                        onResult(taken)
                    } else if (taken) {
                        onBack()
                    }
                }
            },
            enabled = !sending && accepted != saved,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(stringResource(R.string.biometry_data_save))
        }
    }
}
