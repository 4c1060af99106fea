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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import zalladex.RecoverDataAccessViewModel

/**
 * The recover-data-access screen in the lowered form RecoverDataAccessFragment's content calls:
 * the email form and the dialogs answering the request. [onBack] leaves the screen; a null
 * [viewModel] (bit 2 of [default]) takes the screen's view model from Koin.
 */
@Suppress("UNUSED_PARAMETER")
fun ScreenComposables.showResultDialogs(
    onBack: () -> Unit,
    viewModel: RecoverDataAccessViewModel?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val screen: @Composable () -> Unit = {
        RecoverDataAccessContent(onBack, viewModel ?: koinViewModel())
    }
    // A composable lambda is a (Composer, Int) function once compiled; this is how lowered code
    // calls it.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    (screen as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun RecoverDataAccessContent(onBack: () -> Unit, viewModel: RecoverDataAccessViewModel) {
    val state by viewModel.uiState.collectAsState()
    var email by remember { mutableStateOf("") }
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
            Button(onClick = { viewModel.requestRecovery(email.trim()) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.accept))
            }
        }
    }
    // The request's answer: after a success the member goes back to log in; after an error the
    // form stays for another try.
    if (state.showSuccess) {
        AlertDialog(
            onDismissRequest = {
                viewModel.resetState()
                onBack()
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.resetState()
                    onBack()
                }) { Text(stringResource(android.R.string.ok)) }
            },
            text = { Text(stringResource(R.string.txt_recover_password)) },
        )
    }
    if (state.showError) {
        AlertDialog(
            onDismissRequest = { viewModel.resetState() },
            confirmButton = {
                TextButton(onClick = { viewModel.resetState() }) { Text(stringResource(android.R.string.ok)) }
            },
            text = { Text(stringResource(R.string.reset_password_error_popup_subtitle)) },
        )
    }
}
