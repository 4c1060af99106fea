/*
 * Registers a new member with the terms-screen choices, then stores the returned session and
 * chosen center locally and fetches settings. The earlier session is cleared before registering. A
 * failed registration emits an error event and stops; otherwise onResult gets success true and a
 * flag telling whether the settings fetch failed, followed by a completion event.
 */
package auth

import com.google.gson.Gson
import com.zalnerix.common.entities.api.register.Preference
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.Terms
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.register.RegisterDataKt
import com.zalnerix.common.entities.api.register.SignUpResponse
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignUpFlow(
    private val viewModel: TermsAndConditionsViewModel,
    private val data: RegisterData,
    private val info: CenterRegisterInfo,
    private val onResult: (success: Boolean, fetchError: Boolean) -> Unit
) {
    suspend fun run() {
        viewModel.logoutRepository.clear()
        val registerResult = withContext(Dispatchers.IO) {

            val terms = Terms(
                accepted = viewModel.state.isLOPDActive,
                answered = viewModel.state.isBiometricActive
            )
            val preference = Preference(viewModel.state.isNotificationActive)

            // copy replaces only preference and terms, so the rest of the registration data is
            // sent as given.
            val dataWithPreferences = data.copy(preference = preference, terms = terms)
            viewModel.signUpRepository.register(
                data = dataWithPreferences,
                publicToken = info.publicToken
            )
        }
        // Any result that is not Success takes this early return and leaves the stored session
        // untouched.
        if (registerResult !is Success<SignUpResponse>) {
            viewModel.eventFlow.value = TermsAndConditionsEvent(false, true, 1)
            return
        }
        val signUp = registerResult.data
        viewModel.loginRepository.loginPreferences.apply {
            idSocio = signUp.idUser
            accessToken = signUp.token
            languageCode = signUp.codeLanguage
            // The center list is kept as a Gson JSON string.
            centers = Gson().toJson(signUp.signUpCenters)
        }
        // Personal data comes from the original data, not from the copy with preferences.
        viewModel.settingsRepository.savePersonalData(RegisterDataKt.toPersonalData(data))
        viewModel.centersRepository.selectedCenterPrefs.apply {
            centerId = info.id.toString()
            centerName = info.name
        }
        val settingsResult = withContext(Dispatchers.IO) {
            val uniqueDeviceIdentity = viewModel.uniqueIdDeviceRepository.getDeviceIdentity()
            viewModel.settingsRepository.fetchSettings(uniqueDeviceIdentity)
        }
        if (settingsResult is Success) {
            viewModel.settingsRepository.saveSettings(settingsResult.data)
        }
        // A failed settings fetch does not undo the sign-up: success stays true and the second
        // flag reports the failed fetch.
        onResult(true, settingsResult is Error)
        viewModel.eventFlow.value = TermsAndConditionsEvent(false, false, 3)
    }
}
