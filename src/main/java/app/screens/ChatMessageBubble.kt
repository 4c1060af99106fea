/*
 * Holds the two-factor composables. ConfigTorvirenScreen runs a two-route NavHost: the
 * instructions screen shows the QR and manual code, and the code screen takes the entry.
 * SettingsAuthValidatorScreen shows code entry alone when TOTP is already on, and the whole setup
 * otherwise. InstructionsContent reads its state from a TwoFactorViewModel that Koin provides.
 * CodeContent sends six digits to TorviRenRepository.verifyCode off the main thread, and its
 * caller finishes only on a Success.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.torviren.TwoFactorViewModel
import auth.TorviRenRepository
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The two-factor (TOTP) screens: adding the account to an authenticator app and checking the
 * app's codes.
 */
object ChatMessageBubble {

    /**
     * Route names: the composable() registrations and the navigate() call must use these same
     * strings, or navigation finds no destination.
     */
    private const val INSTRUCTIONS = "instructions"
    private const val CODE = "code"

    /**
     * Setup: the QR and manual code to add the account to an authenticator app, then one of the
     * app's codes to confirm it. onFinished gets true once a code was accepted.
     */
    @Composable
    fun ConfigTorvirenScreen(
        navController: NavHostController,
        showBack: Boolean,
        primaryColor: Color,
        secondaryColor: Color,
        onBack: () -> Unit,
        onFinished: (Boolean) -> Any?,
    ) {
        // The graph is set on the caller's navController. Backing out of CODE pops to
        // INSTRUCTIONS, and backing out of INSTRUCTIONS calls onBack.
        NavHost(navController, startDestination = INSTRUCTIONS) {
            composable(INSTRUCTIONS) {
                // Continue pushes CODE on top of INSTRUCTIONS, which is why CodeContent's back
                // action can simply pop.
                InstructionsContent(showBack, primaryColor, secondaryColor, onBack) { navController.navigate(CODE) }
            }
            composable(CODE) {
                // Only an accepted code calls onFinished, always with true, and its return value
                // is ignored.
                CodeContent(primaryColor, secondaryColor, { navController.popBackStack() }) { onFinished(true) }
            }
        }
    }

    /**
     * From the settings: with two-factor already on, a code from the app is asked to confirm it is
     * the member's; otherwise the setup runs. onFinished gets true once a code was accepted.
     */
    @Composable
    fun SettingsAuthValidatorScreen(
        navController: NavHostController,
        primaryColor: Color,
        secondaryColor: Color,
        isEnabledTOTP: Boolean,
        onBack: () -> Unit,
        onFinished: (Any?) -> Any?,
    ) {
        // With TOTP on, only code entry is shown and its back goes straight to the caller's
        // onBack. In this branch navController is not used.
        if (isEnabledTOTP) {
            CodeContent(primaryColor, secondaryColor, onBack) { onFinished(true) }
        } else {
            // From the settings the setup always shows its back button.
            ConfigTorvirenScreen(navController, true, primaryColor, secondaryColor, onBack, onFinished)
        }
    }

    @Composable
    private fun InstructionsContent(
        showBack: Boolean,
        primaryColor: Color,
        secondaryColor: Color,
        onBack: () -> Unit,
        onContinue: () -> Unit,
    ) {
        // Obtained from Koin for the current ViewModelStoreOwner, which inside a NavHost
        // destination is that destination's back-stack entry.
        val viewModel: TwoFactorViewModel = koinViewModel()
        // Each new state emitted by uiStateFlow recomposes the column.
        val state by viewModel.uiStateFlow.collectAsState()
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showBack) {
                TextButton(onClick = onBack, modifier = Modifier.align(Alignment.Start)) { Text("←", color = primaryColor) }
            }
            when {
                // Checked in order: loading wins over responseError, and the QR content shows only
                // when both are false.
                state.loading -> CircularProgressIndicator(color = primaryColor)
                state.responseError -> Text(stringResource(app.R.string.errores_server_error_interno))
                else -> {
                    // A null qrCode skips the image, but the manual code and the accept button
                    // still show.
                    state.qrCode?.let { Image(painter = it, contentDescription = null, modifier = Modifier.size(200.dp)) }
                    Text(stringResource(app.R.string.auth_2fa_manual_code))
                    // A null manual code shows as an empty line instead of "null".
                    Text(state.manualCode.orEmpty())
                    Button(
                        onClick = onContinue,
                        modifier = Modifier.fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(backgroundColor = primaryColor, contentColor = secondaryColor),
                    ) { Text(stringResource(app.R.string.accept)) }
                }
            }
        }
    }

    @Composable
    private fun CodeContent(
        primaryColor: Color,
        secondaryColor: Color,
        onBack: () -> Unit,
        onAccepted: () -> Unit,
    ) {
        // The repository comes from Koin directly, not through a view model.
        val repository: TorviRenRepository = koinInject()
        val scope = rememberCoroutineScope()
        // These three values survive recomposition only. Leaving this destination or screen
        // discards the typed code and the check flags.
        var code by remember { mutableStateOf("") }
        var checking by remember { mutableStateOf(false) }
        var rejected by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TextButton(onClick = onBack) { Text("←", color = primaryColor) }
            // Typing clears rejected, so the red error state lasts only until the next edit. For
            // example, "12a 345 678" becomes "123456".
            OutlinedTextField(
                value = code,
                // Authenticator codes are six digits.
                onValueChange = { value -> code = value.filter { it.isDigit() }.take(6); rejected = false },
                label = { Text(stringResource(app.R.string.auth_2fa_code)) },
                isError = rejected,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            // The button is enabled only with exactly six digits and no check running, so a code
            // cannot be sent twice while a check is pending.
            Button(
                onClick = {
                    checking = true
                    scope.launch {
                        // The scope belongs to the composition, so leaving the screen cancels the
                        // pending check. In that case neither onAccepted nor rejected is reached.
                        val result = withContext(Dispatchers.IO) { repository.verifyCode(code) }
                        // This runs back on the scope's own dispatcher after the IO call, so the
                        // state writes happen there.
                        checking = false
                        // Any non-Success result, whatever its cause, marks the field as rejected
                        // and does not navigate.
                        if (result is Success) onAccepted() else rejected = true
                    }
                },
                enabled = code.length == 6 && !checking,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = primaryColor, contentColor = secondaryColor),
            ) { Text(stringResource(app.R.string.btn_txt_validate_label)) }
        }
    }
}
