package app.account.usecase

import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.ErrorData
import common.result.Error
import common.result.Success
import config.KoinConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 3 and 4 at the repository level: the app's own client, as KoinConfig builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
        if (GlobalContext.getOrNull() == null) startKoin { KoinConfig(29, RuntimeEnvironment.getApplication()).invoke(this) }
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    private val login get() = GlobalContext.get().get<LoginRepository>()
    private val settings get() = GlobalContext.get().get<SettingsRepository>()

    @Test
    fun logsInWithEmailAndPasswordThenReadsTheCentreSettings() = runBlocking {
        val accounts = (login.loginWithCredentials(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1") as Success).data
        assertTrue(accounts.isNotEmpty())
        login.saveLoginData(accounts[0])
        val result = settings.fetchSettings(DeviceIdentity("device-1", "robolectric"))
        assertTrue(result.toString(), result is Success)
    }

    @Test
    fun aWrongPasswordGivesTheServersError() = runBlocking {
        val result = login.loginWithCredentials(BackendServer.DEMO_EMAIL, "wrong", "device-1")
        assertEquals(1002, ((result as Error).data as ErrorData).code)
    }

    @Test
    fun settingsWithoutASessionAreRefused() = runBlocking {
        assertTrue(settings.fetchSettings(DeviceIdentity("device-1", "robolectric")) is Error)
    }
}
