package auth

import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadCountryCodes(
    private val viewModel: CountryPhoneViewModel,
    private val inputStream: InputStream,
) {
    /**
     * Reading runs on the IO dispatcher; the result is then published on the caller's context, and
     * a null result throws.
     */
    suspend operator fun invoke() {
        val countries = withContext(Dispatchers.IO) {
            CountryCodesLoader(inputStream)()
        }!!
        viewModel.countryPhoneCodes = countries
        viewModel.countryLiveData.value = countries
    }
}
