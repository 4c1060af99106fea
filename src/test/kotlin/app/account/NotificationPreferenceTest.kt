package app.account

import app.account.usecase.SettingsRepository
import backend.BackendServer
import com.zalnerix.common.entities.api.DeviceIdentity
import common.result.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Notification preferences: the notification settings screen's view model
 * (NotificationNoticesViewModel) as Koin builds it, saving the push flag through its save step
 * (SaveEnabledFlag), NotificationSettingsRepository and NotificationPushApi; the member's settings then
 * carry the choice. When the backend can't be reached the screen gets the retry message.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPreferenceTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    private fun wantsPushInTheSettings() = runBlocking {
        val result = koin.get<SettingsRepository>().fetchSettings(DeviceIdentity("device-1", "Robolectric"))
        (result as Success).data.memberPreference.notifications.wantPreference
    }

    @Test
    fun turningPushNotificationsOffAndOnIsKeptForTheMember() {
        logInDemoMember()
        val viewModel = koin.get<NotificationNoticesViewModel>()
        assertEquals(true, wantsPushInTheSettings())
        runBlocking { SaveEnabledFlag(viewModel).save(false) }
        assertEquals(false, viewModel.loadingEvent.value)
        assertEquals(false, wantsPushInTheSettings())
        runBlocking { SaveEnabledFlag(viewModel).save(true) }
        assertEquals(true, wantsPushInTheSettings())
    }

    @Test
    fun whenTheBackendCannotBeReachedTheScreenGetsTheRetryMessage() {
        val viewModel = koin.get<NotificationNoticesViewModel>()
        BackendServer.stop()
        runBlocking { SaveEnabledFlag(viewModel).save(false) }
        assertEquals(context.getString(R.string.errorUnknownRetry), viewModel.errorEvent.value)
    }
}
