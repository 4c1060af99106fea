package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.util.Patterns
import app.account.usecase.ResetPasswordUseCase
import common.result.Success
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import zalladex.RecoverDataAccessState

/**
 * The recover-data-access screen in the lowered form RecoverDataAccessFragment's content calls:
 * the email form and the dialogs answering the request. [onBack] leaves the screen; a null
 * [resetPassword] (bit 2 of [default]) takes the password-reset request from Koin.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenComposables.showResultDialogs(
    onBack: () -> Unit,
    resetPassword: ResetPasswordUseCase?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val screen: @Composable () -> Unit = {
        RecoverDataAccessContent(onBack, resetPassword ?: koinInject())
    }
    // A composable lambda is a (Composer, Int) function once compiled; this is how lowered code
    // calls it.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (screen as (Composer, Int) -> Unit).invoke(composer, 0)
}

// Mask 15 of RecoverDataAccessState makes every flag false: nothing running, nothing to show.
private val idleState = RecoverDataAccessState(false, false, false, false, 15)

@Composable
private fun RecoverDataAccessContent(onBack: () -> Unit, resetPassword: ResetPasswordUseCase) {
    var state by remember { mutableStateOf(idleState) }
    var email by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.txt_recover_password), style = ScreenComposables.titleStyle())
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.email)) },
            isError = state.errorEmail,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // While the request runs the spinner stands in for the button, so it cannot be sent twice.
        if (state.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            Button(
                onClick = {
                    val address = email.trim()
                    // A malformed address is marked on the field and nothing is sent.
                    if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                        state = RecoverDataAccessState(false, true, false, false, 0)
                    } else {
                        state = RecoverDataAccessState(true, false, false, false, 0)
                        scope.launch {
                            val sent = resetPassword.resetPassword(address) is Success<*>
                            state = RecoverDataAccessState(false, false, sent, !sent, 0)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.accept))
            }
        }
    }
    // The request's answer: after a success the member goes back to log in; after an error the
    // form stays for another try.
    if (state.showSuccess) {
        AlertDialog(
            onDismissRequest = {
                state = idleState
                onBack()
            },
            confirmButton = {
                TextButton(onClick = {
                    state = idleState
                    onBack()
                }) { Text(stringResource(android.R.string.ok)) }
            },
            text = { Text(stringResource(R.string.txt_recover_password)) },
        )
    }
    if (state.showError) {
        AlertDialog(
            onDismissRequest = { state = idleState },
            confirmButton = {
                TextButton(onClick = { state = idleState }) { Text(stringResource(android.R.string.ok)) }
            },
            text = { Text(stringResource(R.string.reset_password_error_popup_subtitle)) },
        )
    }
}
