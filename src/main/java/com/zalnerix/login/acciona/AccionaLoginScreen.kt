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
import auth.LoginViewModel2
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.login.R
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Corporate login: email and password are sent with this device's id, and the accounts that come
 * back are handed to the post-login view model, which routes them.
 */
@Composable
fun AccionaLoginScreen(viewModel: LoginViewModel2) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(false) }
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
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                loading = true
                scope.launch {
                    val result = withContext(Dispatchers.IO) {
                        val deviceId = viewModel.uniqueIdDeviceRepository.getDeviceIdentity().deviceId
                        viewModel.loginRepository.loginWithCredentials(email.trim(), password, deviceId)
                    }
                    loading = false
                    when (result) {
                        is Success -> viewModel.accountSelectionUi(result.data)
                        // The server's own message is shown when it sent one.
                        is Error -> viewModel.errorEvent.value = (result.data as? ErrorData)?.message ?: genericError
                    }
                }
            },
            // Both fields are needed, and a second tap waits for the first answer.
            enabled = !loading && email.isNotBlank() && password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.login_button))
        }
    }
}
