/*
 * Reads country phone codes from the given stream on the IO dispatcher and stores the resulting
 * list in both the view model field and its live data.
 */
package auth

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCountryCodes(
    private val viewModel: CountryPhoneViewModel,
    private val inputStream: InputStream,
) {
    suspend operator fun invoke() {
        // CountryCodesLoader is cast to the suspend block that withContext expects; the non-null
        // assertion throws if the loader yields null, and then neither view model value is
        // updated.
        @Suppress("UNCHECKED_CAST")
        val countries = withContext(
            Dispatchers.IO,
            CountryCodesLoader(inputStream, null) as suspend CoroutineScope.() -> CountryPhoneCodeList?
        )!!
        // The field is set first, so it already holds the list when the live data value changes.
        viewModel.countryPhoneCodes = countries
        viewModel.countryLiveData.value = countries
    }
}
