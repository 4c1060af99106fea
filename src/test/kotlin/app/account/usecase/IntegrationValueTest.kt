package app.account.usecase

import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import common.result.Error
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.api.RawUrlApi
import testing.BackendStandIn

/**
 * The centre's integrations: IntegrationRepository reads an integration setting of the
 * member's centre through remote.api.RawUrlApi from the backend stand-in. A set one opens from the
 * centre page (CentreSectionsTest); the demo centre's sections name none it has not set, so the
 * backend's message for such a one is checked here.
 */
@RunWith(RobolectricTestRunner::class)
class IntegrationValueTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun repository(): IntegrationRepository = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val account = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
        koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        IntegrationRepository(context, koin.get<RawUrlApi>(), koin.get<SettingsRepository>())
    }

    @Test
    fun anIntegrationTheCentreHasNotSetGivesTheBackendsMessage() {
        val result = runBlocking { repository().getIntegrationValue("SPA_BOOKING") }
        assertEquals("The centre has no integration SPA_BOOKING", (result as Error).data)
    }
}
