package app.auth

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import common.result.Error
import common.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Joins the entered digits into a numeric code and verifies it for the current email and center.
 * On success the email, the center and the returned data are passed to [onNavigateToWeightHeight];
 * otherwise an error state is emitted.
 */
internal suspend fun VerifyCodeViewModel.pendingCodeCollector(
    onNavigateToWeightHeight: (email: String, center: CenterRegisterInfo, hash: String?) -> Unit
) {
    val code = StringBuilder("")
    digits.forEach {
        code.append(it)
    }
    // Leading zeros are lost here, so "0123" is sent as 123; an empty or non-numeric digit list
    // makes toInt throw.
    val codeInt = code.toString().toInt()
    // The network call runs on the IO dispatcher; the result is handled back on the caller's
    // context.
    val result = withContext(Dispatchers.IO) {
        partnerRepository.verifyCode(codeInt, center.publicToken, email)
    }
    when (result) {
        is Success -> {
            onNavigateToWeightHeight(email, center, result.data)
        }
        is Error -> {
            // Any verification failure maps to error code 11, with the resend-code error flag left
            // off.
            uiState.value = VerifyCodeState(8, ArrayList(digits), isCodeComplete(), true, false)
        }
    }
}
