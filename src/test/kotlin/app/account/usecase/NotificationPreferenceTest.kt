package app.account.usecase

import app.api.LoginApi
import app.media.BindingAdapters
import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 77, notification preferences: NotificationSettingsRepository as Koin gives it to the notification
 * settings screen's view model (NotificationNoticesViewModel; its save step SaveEnabledFlag is out of the
 * build), through NotificationPushApi; the member's settings then carry the choice.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferenceTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Before
    fun start() {
        BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        stopKoin()
        BackendServer.stop()
    }

    private fun wantsPushInTheSettings() = runBlocking {
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        (result as Success).data.memberPreference.notifications.wantPreference
    }

    @Test
    fun turningPushNotificationsOffAndOnIsKeptForTheMember() {
        runBlocking {
            val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
                context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
            val account = koin.get<LoginApi>()
                .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()[0]
            koin.get<LoginRepository>().saveLoginData(LoginAccountsItemKt.toAccount(account, account.centers[0]))
        }
        val repository = koin.get<app.account.NotificationNoticesViewModel>().notificationNoticesSettingsRepository
        assertEquals(true, wantsPushInTheSettings())
        assertTrue(runBlocking { repository.setNotificationsEnabled(false) } is Success)
        assertEquals(false, wantsPushInTheSettings())
        assertTrue(runBlocking { repository.setNotificationsEnabled(true) } is Success)
        assertEquals(true, wantsPushInTheSettings())
    }
}
