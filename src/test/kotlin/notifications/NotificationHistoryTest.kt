package notifications

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import backend.BackendServer
import backend.NotificationsEndpoints
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn
import testing.composeNodes
import testing.composeTexts
import testing.tap
import testing.texts
import testing.waitFor

/**
 * The notification history (NotificationHistoryActivity, opened from the home shell's menu after
 * the demo member logs in) lists the member's pushes newest first from the backend stand-in, unread ones
 * in bold; a tapped one is marked read there (ReloadNotifications) and shown read. Opened for a pending
 * push, the screen shows its message first and marks it read when closed.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /** The weight of the title of the row showing [title] (its first text). */
    private fun titleWeight(screen: Activity, title: String): FontWeight? {
        // The node must both contain the title and expose a text layout action. The action fills
        // the list passed to it, and if it adds nothing, layouts[0] throws instead of returning
        // null.
        val row = composeNodes(screen).first { title in it.texts() && it.config.contains(SemanticsActions.GetTextLayoutResult) }
        val layouts = mutableListOf<TextLayoutResult>()
        row.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.fontWeight
    }

    private fun isRead(idPush: Int) = NotificationsEndpoints.isRead(BackendServer.DEMO_MEMBER_ID, idPush)

    @Test
    fun aTappedNotificationIsMarkedReadAndShownRead() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, logIn()).setup().get()
        tap(home, home.getString(2131953101))
        tap(home, "Notifications")
        val intent = shadowOf(home).nextStartedActivity
        Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).use { controller ->
            val screen = controller.setup().get()
            val texts = composeTexts(screen) { "Welcome" in it }
            // Filtering to the three known titles drops every other text but keeps their on-screen
            // order. The equality therefore checks that Class cancelled comes before New
            // timetable, which comes before Welcome.
            assertEquals(listOf("Class cancelled", "New timetable", "Welcome"), texts.filter { it in setOf("Welcome", "Class cancelled", "New timetable") })
            assertEquals(FontWeight.Bold, titleWeight(screen, "Class cancelled"))

            tap(screen, "Class cancelled")
            // Marking read is asynchronous, hence waitFor. Push 2 is the tapped Class cancelled,
            // while push 3 (New timetable) stays unread and bold, so only the tapped row changes.
            assertTrue(waitFor { isRead(2) })
            assertTrue(waitFor { titleWeight(screen, "Class cancelled") == FontWeight.Normal })
            assertFalse(isRead(3))
            assertEquals(FontWeight.Bold, titleWeight(screen, "New timetable"))
        }
    }

    @Test
    fun aPageTheBackendCannotSendLeavesShowMoreOffered() {
        val viewModel = GlobalContext.get().get<NotificationHistoryViewModel>()
        // The view model comes from Koin with no activity or login, and the server is stopped
        // before loadMore, so the page request fails. The test requires the state to settle back
        // on SHOW_MORE.
        BackendServer.stop()
        viewModel.loadMore(null, null, false)
        assertTrue(waitFor { (viewModel.uiState.value as NotificationHistoryUiState).moreElementsState == LoadState.SHOW_MORE })
    }

    @Test
    fun aPushTheScreenOpensForIsShownAndMarkedReadWhenClosed() {
        // Only the session from logIn() is used here. The screen is opened with its own intent
        // carrying push 3 and its message, as for a pending push.
        logIn()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), NotificationHistoryActivity::class.java)
            .putExtra("idPush", 3).putExtra("message", "The winter timetable starts on Monday")
        Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).use { controller ->
            val screen = controller.setup().get()
            assertTrue("The winter timetable starts on Monday" in composeTexts(screen) { "Welcome" in it })
            assertFalse(isRead(3))
            // Closing the message is what sends the mark-read for push 3, which was still unread
            // just before. Its row, New timetable, then turns from bold to normal.
            tap(screen, screen.getString(com.Zaltalin.TgApp.R.string.closes))
            assertTrue(waitFor { isRead(3) })
            assertTrue(waitFor { titleWeight(screen, "New timetable") == FontWeight.Normal })
        }
    }
}
