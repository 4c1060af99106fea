package notifications

import android.os.Looper
import com.zalnerix.common.entities.api.notifications.PushNotification
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.logInDemoMember

/**
 * Job 74: the notification history screen's view model, as Koin builds it, loads the member's
 * notifications through NotificationsHistoryRepository and NotificationsApi from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** As the screen's "show more" does (ActionHandler): no page arguments, forced. */
    private fun load(viewModel: NotificationHistoryViewModel): NotificationHistoryUiState {
        viewModel.loadMore(null, null, true)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.moreElementsState == LoadState.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.uiStateFlow.value as NotificationHistoryUiState
    }

    @Test
    fun theHistoryShowsTheMembersNotificationsNewestFirst() {
        logInDemoMember()
        val viewModel = koin.get<NotificationHistoryViewModel>()
        val state = load(viewModel)
        assertFalse(state.showError)
        assertEquals(LoadState.SHOW_MORE, state.moreElementsState)
        val shown = state.data.map { (it as PushNotification).idPush }
        assertEquals(listOf(2, 3, 1), shown)
        assertEquals("Tonight's spinning class is cancelled", (state.data[0] as PushNotification).message)
    }

    /**
     * Marking one read: the reload step that would call it (ReloadNotifications) is out of the build,
     * so this starts at the step it runs, FetchNotificationsPage, with the notification's id.
     */
    @Test
    fun aNotificationMarkedReadStaysRead() {
        logInDemoMember()
        val viewModel = koin.get<NotificationHistoryViewModel>()
        val unread = (load(viewModel).data as List<*>).map { it as PushNotification }.first { !it.isRead }
        runBlocking { FetchNotificationsPage(viewModel, unread.idPush).invoke() }
        val again = koin.get<NotificationHistoryViewModel>()
        assertTrue((load(again).data as List<*>).map { it as PushNotification }.single { it.idPush == unread.idPush }.isRead)
    }
}
