package app.account3

import app.account.DeleteAccountViewModel
import app.account.LogoutHandler
import app.account.usecase.LoginRepository
import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.User
import common.result.Error
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn

/**
 * Deleting the account from the settings screen. The screen's view model as Koin builds it,
 * and the handler its confirmation dialog launches, down to AccountDeleter and ResourceDeleteApi.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Test
    fun deletingTheAccountEndsTheSessionAndTheMemberCanNoLongerLogIn() = runBlocking {
        // The login URL is built as the app builds it: the base URL for the server id resource
        // followed by the login path string.
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        // await returns the accounts of that login; the first one supplies the token.
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        // Only the token is stored; no account is saved to LoginRepository before deleting.
        koin.get<LoginPrefs>().setAccessToken(account.token!!)

        val viewModel = koin.get<DeleteAccountViewModel>()
        LogoutHandler(viewModel).handle()

        // handle runs inside runBlocking, so deleteEvent already holds its outcome by this point.
        assertEquals(true, viewModel.deleteEvent.value)
        assertEquals("", koin.get<LoginPrefs>().getAccessToken())
        val login = koin.get<LoginRepository>()
            .loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")
        assertEquals(1002, ((login as Error).data as ErrorData).code)
    }

    @Test
    fun aDeletionTheServerRefusesReportsFalseAndKeepsWhatTheAppKept() = runBlocking {
        // An ended session's token: the backend answers 401 and the account stays.
        koin.get<LoginPrefs>().setAccessToken("ended-session")
        val viewModel = koin.get<DeleteAccountViewModel>()
        LogoutHandler(viewModel).handle()

        assertEquals(false, viewModel.deleteEvent.value)
        assertEquals("ended-session", koin.get<LoginPrefs>().getAccessToken())
    }
}
