/*
 * Reads the country code list from raw on the IO dispatcher, preselects the entry matching the
 * device country without regard to case, then refreshes the view state.
 */
package app.auth

import auth.readCountryCodes
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignUpViewModel.countryCodesLoadJob(
    raw: InputStream,
    deviceCountryCode: String
) {
    countryCodeList = withContext(Dispatchers.IO) {
        readCountryCodes(raw)
    }
    // Stays null when nothing matches; "es" matches "ES".
    selectedCountryCode = countryCodeList.firstOrNull {
        it.countryCode.uppercase() == deviceCountryCode.uppercase()
    }
    // Mask 127 resets every state flag to its default.
    SignUpViewModel.`updateState$default`(this, false, null, false, false, false, false, false, 127)
}
