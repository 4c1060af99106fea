/*
 * Reads the country phone code list from the stream on the IO dispatcher, then sets singleEventB
 * to the result of find for an entry whose countryCode equals deviceCountry once both are
 * uppercased.
 */
package auth

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

internal suspend fun SignUpViewModel.findCountryPhoneCode(
    countryCodeStream: InputStream,
    deviceCountry: String,
) {
    val countryList: CountryPhoneCodeList = withContext(Dispatchers.IO) { readCountryCodes(countryCodeStream) }
    singleEventB.value = countryList.find {
        it.countryCode.uppercase() == deviceCountry.uppercase()
    }
}
