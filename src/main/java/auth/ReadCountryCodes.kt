package auth

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import java.io.InputStream

/** Reads the whole stream as UTF-8 JSON of the country phone codes; the stream is closed after. */
fun readCountryCodes(countryCodeStream: InputStream): CountryPhoneCodeList {
    val json = countryCodeStream.use { it.readBytes().toString(Charsets.UTF_8) }
    return Gson().fromJson(json, CountryPhoneCodeList::class.java)
}
