package com.zalnerix.login.acciona

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.LoginState
import app.auth.accountListJob
import auth.LoginViewModel2
import com.zalnerix.login.R
import kotlinx.coroutines.launch

/**
 * Corporate login: email and password are sent with this device's id (app.auth.AccountListJob), the
 * accounts that come back are handed to the post-login view model, which routes them, and a refusal is
 * shown under the button.
 */
@Composable
fun AccionaLoginScreen(viewModel: LoginViewModel2) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }
    var refusal by remember { mutableStateOf<LoginState?>(null) }
    val scope = rememberCoroutineScope()
    val genericError = stringResource(R.string.errores_server_error_interno)

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.email)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                loading = true
                viewModel.state.value = null
                scope.launch {
                    // The login's own step: the accounts go to the view model's routing, a refusal to
                    // its state.
                    viewModel.accountListJob({ accounts -> viewModel.accountSelectionUi(accounts.orEmpty()) }, email.trim(), password)
                    refusal = viewModel.state.value
                    loading = false
                }
            },
            // Both fields are needed, and a second tap waits for the first answer.
            enabled = !loading && email.isNotBlank() && password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.login_button))
        }
        // A blocked user, or the server's message (the generic one when it sent none).
        refusal?.let {
            Text(if (it.isUserPasswordBlocked) stringResource(R.string.screen_login_validateclient_textview_err) else it.error.second ?: genericError)
        }
    }
}
