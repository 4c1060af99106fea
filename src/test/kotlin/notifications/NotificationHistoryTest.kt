package notifications

import android.os.Looper
import app.api.LoginApi
import app.media.BindingAdapters
import app.prefs2.LoginPrefs
import backend.BackendServer
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.notifications.PushNotification
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 74: the notification history screen's view model, as Koin builds it, loads the member's
 * notifications through NotificationsHistoryRepository and NotificationsApi from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {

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

    private fun logIn() = runBlocking {
        val url = BindingAdapters.getBaseUrl(context, com.Zaltalin.TgApp.R.string.dictionary_idServidor) +
            context.getString(com.Zaltalin.TgApp.R.string.dictionary_urlLogin)
        val accounts = koin.get<LoginApi>()
            .login(url, emptyMap(), User(BackendServer.DEMO_EMAIL, BackendServer.DEMO_PASSWORD, "device-1")).await()
        koin.get<LoginPrefs>().setAccessToken(accounts[0].token)
    }

    @Test
    fun theHistoryShowsTheMembersNotificationsNewestFirst() {
        logIn()
        val viewModel = koin.get<NotificationHistoryViewModel>()
        // As the screen's "show more" does (ActionHandler): no page arguments, forced.
        viewModel.loadMore(null, null, true)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.moreElementsState == LoadState.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.uiStateFlow.value as NotificationHistoryUiState
        assertFalse(state.showError)
        assertEquals(LoadState.SHOW_MORE, state.moreElementsState)
        val shown = state.data.map { (it as PushNotification).idPush }
        assertEquals(listOf(2, 3, 1), shown)
        assertEquals("Tonight's spinning class is cancelled", (state.data[0] as PushNotification).message)
    }
}
