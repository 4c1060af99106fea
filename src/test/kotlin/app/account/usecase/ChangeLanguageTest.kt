package app.account.usecase

import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import common.result.Error
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn

/**
 * Changing the member's language through ChangeLanguageRepository as Koin builds it, down to
 * LanguageApi and the backend stand-in; the next login answer carries the stored language.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeLanguageTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** Logs in without a language query (that would set the language itself); keeps the session. */
    private fun logIn() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        koin.get<LoginPrefs>().setAccessToken(account.token!!)
        koin.get<LoginPrefs>().setIdSocio(account.idUser)
        account
    }

    @Test
    fun theChosenLanguageIsStoredAndComesBackAtLogin() = runBlocking {
        assertEquals("es", logIn().codeLanguage)
        assertTrue(koin.get<ChangeLanguageRepository>().changeLanguage(2) is Success)
        assertEquals("en", logIn().codeLanguage)
    }

    @Test
    fun aLanguageTheServerDoesNotKnowIsRefused() = runBlocking {
        logIn()
        assertTrue(koin.get<ChangeLanguageRepository>().changeLanguage(99) is Error)
        assertEquals("es", logIn().codeLanguage)
    }
}
