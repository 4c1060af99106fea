package com.Zaltalin.TgApp

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.core.content.ContextCompat
import app.prefs2.ChatPrefs
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.BackendStandIn

/**
 * Showing push messages: a message reaches the app from its host (Firebase Cloud Messaging hands
 * FirebaseControlMessagingService the message's intent, Parse's push service sends ParsePushBroadcastReceiver
 * its broadcast) and becomes a notification on the general channel App creates, opening MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val notifications get() = context.getSystemService(NotificationManager::class.java)!!

    @get:Rule
    val backendStandIn = BackendStandIn()

    /** The one notification posted, checked to be on a channel App created and to open MainActivity. */
    private fun posted(): Pair<Notification, Intent> {
        val notification = shadowOf(notifications).allNotifications.single()
        assertNotNull(notifications.getNotificationChannel(notification.channelId))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        return notification to opens
    }

    @Test
    fun aFirebaseMessageBecomesANotification() {
        // A general push (type 1) with a notification part, as FCM delivers it.
        val message = RemoteMessage.Builder("1234@fcm.googleapis.com")
            .addData("type", "1").addData("idPush", "42")
            .addData("gcm.n.e", "1").addData("gcm.n.body", "Your class starts at 18:00")
            .build()
        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        // What the service's worker does with a message the host started it for.
        service.handleIntent(message.toIntent())

        val (notification, opens) = posted()
        assertEquals("zalnerix_general_channel_01", notification.channelId)
        assertEquals("Your class starts at 18:00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(42, opens.getIntExtra("PUSH_ID", 0))
        assertEquals("1", opens.getStringExtra("PUSH_TYPE_KEY"))

        // A second push while the first is shown: each notification still opens its own push.
        service.handleIntent(RemoteMessage.Builder("1234@fcm.googleapis.com")
            .addData("type", "1").addData("idPush", "43")
            .addData("gcm.n.e", "1").addData("gcm.n.body", "Your class is full")
            .build().toIntent())
        assertEquals(setOf(42, 43), shadowOf(notifications).allNotifications
            .map { shadowOf(it.contentIntent).savedIntent.getIntExtra("PUSH_ID", 0) }.toSet())
    }

    @Test
    fun aChatMessageShowsUnlessItsConversationIsOnScreen() {
        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        fun chat(conversation: String) = RemoteMessage.Builder("1234@fcm.googleapis.com")
            .addData("type", "2").addData("identitySender", "coach").addData("identityOrigin", conversation)
            .addData("gcm.n.e", "1").addData("gcm.n.title", "Coach").addData("gcm.n.body", "See you at 18:00")
            .build().toIntent()
        // What ConversationFragment records while conversation CH1 is on screen.
        GlobalContext.get().get<ChatPrefs>().saveDisplayedChat(ChatPrefs.ScreenType.CONVERSATION, "CH1")

        service.handleIntent(chat("CH1"))
        assertEquals(0, shadowOf(notifications).allNotifications.size)
        service.handleIntent(chat("CH2"))
        assertEquals("See you at 18:00", posted().first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The message's broadcast is addressed to this app alone.
        assertEquals(context.packageName, shadowOf(context).broadcastIntents.last { it.action == "com.Zaltalin.TgApp.NEW_MESSAGE" }.`package`)
    }

    @Test
    fun aParseChatPushReachesOnlyThisAppsReceivers() {
        // A receiver of the message broadcast registered as the home shell registers its own.
        val received = mutableListOf<Intent>()
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received += intent }
        }, IntentFilter("com.Zaltalin.TgApp.NEW_MESSAGE"), ContextCompat.RECEIVER_NOT_EXPORTED)
        val data = """{"data":{"idPush":8,"type":2,"identitySender":"coach","identityOrigin":"CH1"},"alert":{"title":"Coach","body":"See you at 18:00"}}"""
        context.sendBroadcast(
            Intent("com.parse.push.intent.RECEIVE").setPackage(context.packageName).putExtra("com.parse.Data", data)
        )
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.packageName, received.single().`package`)
    }

    @Test
    fun aParsePushBecomesANotification() {
        val data = """{"data":{"idPush":7,"type":1},"alert":{"title":"FitClub","body":"New timetable"}}"""
        context.sendBroadcast(
            Intent("com.parse.push.intent.RECEIVE").setPackage(context.packageName).putExtra("com.parse.Data", data)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val (notification, opens) = posted()
        assertEquals("zalnerix_general_channel_01", notification.channelId)
        assertEquals("New timetable", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(7, opens.getIntExtra("PUSH_ID", 0))
    }
}
