/*
 * Checks the sign-up form in signUpData and stops with field errors through updateState if any
 * check fails. Otherwise it runs AccionaSignUpJob on the IO dispatcher. On a successful response
 * it stores the user id, token, language and centers in loginRepository and saves the first
 * center. It then refreshes settings for the device identity and calls onSuccess only if that
 * refresh succeeds. Any other outcome sets an error state.
 */
package app.auth

import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.register.toCenterData
import common.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignUpViewModel.signUpAcciona(onSuccess: () -> Unit) {
    val isEmailValid = isValidEmail(email = signUpData.email)
    val isCorporateEmail = signUpData.email == CORPORATE_EMAIL ||
            signUpData.email.contains("@acciona")
    // 8 to 15 characters with at least one letter and one digit
    val passwordPattern = Regex("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}\$")
    // For example, "abc12345" matches, "abcdefgh" fails for lack of a digit, and a 16-character
    // password fails on length.
    val isPasswordValid = signUpData.password.matches(passwordPattern)
    val arePasswordsEqual = signUpData.password == signUpData.repeatPassword

    // Each flag is passed true or false, so several field errors can show at once. Any failure
    // returns before the network call.
    if (isEmailValid.not() || isPasswordValid.not() || arePasswordsEqual.not() || isCorporateEmail) {
        updateState(
            isEmailError = isEmailValid.not(),
            isRepeatPasswordError = arePasswordsEqual.not(),
            isPasswordError = isPasswordValid.not(),
            isCorporateEmail = isCorporateEmail,
        )
        return
    }

    // The job runs on the IO dispatcher, and execution resumes on the caller's context afterwards.
    val result: Result = withContext(Dispatchers.IO) { AccionaSignUpJob(viewModel = this@signUpAcciona) }
    if (result is Result.Success && result.data is AccionaSignUpResponse) {
        val data = result.data as AccionaSignUpResponse
        loginRepository.setUserId(data.idUser)

        loginRepository.setToken(token = data.token)
        loginRepository.setUserLanguage(userLanguage = data.codeLanguage)

        val newCenters = Gson().toJson(data.centers)
        loginRepository.setCenters(centers = newCenters)
        // Only the first returned center is saved as the current one, while all of them are stored
        // as JSON above.
        val centerData = data.centers[0].toCenterData()
        centersRepository.saveCenter(centerData)
        val deviceIdentity = uniqueIdDeviceRepository.getIdentity()
        val updateSettingsUseCase = settingsRepository
            .refreshSettings(deviceIdentity = deviceIdentity)
        // If the refresh fails, the user id, token and centers stay stored even though onSuccess
        // is not called.
        if (updateSettingsUseCase is Result.Success) {
            onSuccess()
        } else {
            updateState(isError = true)
        }
    } else if (result is Result.Error && result.data is ErrorData) {
        val error: ErrorData = result.data as ErrorData
        updateState(isError = true, error = error.message)
    } else {
        updateState(isError = true)
    }
}
