package app.auth

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignUpViewModel.countryCodesLoadJob(
    raw: InputStream,
    deviceCountryCode: String
) {
    countryCodeList = withContext(Dispatchers.IO) {
        countryCodeLoadJob(raw)
    }
    // Matching ignores case; with no match the selection stays null.
    selectedCountryCode = countryCodeList.firstOrNull {
        it.countryCode.uppercase() == deviceCountryCode.uppercase()
    }
    updateState()
}
