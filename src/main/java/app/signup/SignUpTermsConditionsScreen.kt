package app.signup

// Written for app/signup/SignUpTermsContent (SignUpTermsConditionsContent): the first commit names
// this screen and holds no file for it.

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.ScreenComposables
import app.ui.screens3.ConsentRow
import auth.SignUpFlow
import auth.TermsAndConditionsEvent
import auth.TermsAndConditionsState
import auth.TermsAndConditionsViewModel
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The sign-up's terms step, over TermsAndConditionsViewModel: the notifications, the terms and privacy
 * policy of the centre [centerRegisterInfo] (its publicLOPDUrl) and, where the centre asks for it, the
 * biometric data, as switches; signing up, possible once the terms are on, registers [registerData]
 * with them (SignUpFlow) and hands the outcome to [onResult]. A refused sign-up shows its error.
 */
@Composable
fun SignUpTermsConditionsScreen(
    registerData: RegisterData,
    centerRegisterInfo: CenterRegisterInfo,
    onResult: (Boolean, Boolean) -> Unit,
) {
    val viewModel = koinViewModel<TermsAndConditionsViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    val event by viewModel.eventFlow.collectAsState()
    val terms = state as TermsAndConditionsState
    Column(Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        Text(stringResource(R.string.terms_conditions_title), Modifier.padding(16.dp), style = ScreenComposables.titleTextStyle())
        ConsentRow(stringResource(R.string.permissions_request_notification_message), terms.isNotificationActive, viewModel::checkNotificationActive)
        ConsentRow(stringResource(R.string.terms_and_conditions_prefix) + " " + stringResource(R.string.terms_and_conditions_link_text), terms.isLOPDActive, viewModel::checkLOPDActive)
        Text(centerRegisterInfo.publicLOPDUrl.orEmpty(), Modifier.padding(horizontal = 16.dp), style = ScreenComposables.bodyTextStyle())
        if (centerRegisterInfo.isActiveBiometricsLOPD) {
            ConsentRow(stringResource(R.string.biometry_conditions_prefix) + " " + stringResource(R.string.biometry_conditions_link_text), terms.isBiometricActive, viewModel::checkBiometricActive)
        }
        Button(
            onClick = { viewModel.viewModelScope.launch { SignUpFlow(viewModel, registerData, centerRegisterInfo, onResult).run() } },
            enabled = terms.isLOPDActive,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.auth_buttons_register))
        }
        if ((event as TermsAndConditionsEvent).errorLOPD) {
            Text(stringResource(R.string.terms_consent_error), Modifier.padding(horizontal = 16.dp), style = ScreenComposables.bodyTextStyle())
        }
    }
}
