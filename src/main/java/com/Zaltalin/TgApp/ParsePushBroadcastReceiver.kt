/*
 * Turns incoming push broadcasts that carry a JSON payload into in-app broadcasts and system
 * notifications. onReceive parses the payload into a ParseNotification with Gson and branches on
 * its data type. Types 1 and 7 send an in-app broadcast, then a general notification that opens
 * MainActivity. Type 2 sends a package-scoped new-message broadcast and, depending on chat
 * preferences, a chat notification that opens ConversationActivity. Both notification paths share
 * buildNotification for their look and post through the NotificationManager from the Context
 * extension.
 */
package com.Zaltalin.TgApp

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.proyecto.activeclub.R
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.notifications.ParseNotification
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs2.ChatPrefs
import app.ui.ScreenComposables

/**
 * KoinComponent gives the receiver access to inject without needing constructor parameters.
 */
class ParsePushBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    companion object {

        //Channel ids
        private const val TRAINGYM_GENERAL_CHANNEL = "zalnerix_general_channel_01"
        /**
         * On Android 8 and later a notification posted with one of these ids only appears if a
         * channel with the same id exists.
         */
        private const val TRAINGYM_CHAT_CHANNEL = "zalnerix_chat_channel_02"

        //GENERAL NOTIFICATION
        fun showGeneralNotification(
            type: Int,
            idPush: Int,
            context: Context,
            title: String,
            message: String
        ) {
            try {

                // The extras let MainActivity tell which push opened it and with what message.
                val intent = Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("PUSH_TYPE_KEY", type)
                    putExtra("PUSH_MESSAGE", message)
                    putExtra("PUSH_ID", idPush)
                }
                // A random request code makes each PendingIntent distinct. With a repeated code
                // and an equal intent, FLAG_UPDATE_CURRENT would overwrite the extras of an
                // earlier notification that is still showing.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    (1..Int.MAX_VALUE).random(),
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // From Android 12 (S) a mutability flag is mandatory, so FLAG_IMMUTABLE is
                        // added only there.
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )

                val builder = buildNotification(context, TRAINGYM_GENERAL_CHANNEL)
                builder.setContentTitle(title)
                builder.setContentText(message)
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))

                builder.setContentIntent(pendingIntent)
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)

                val notificationManager = context.getNotificationManager()

                // A random id adds each push as a separate notification instead of replacing the
                // last one. If the manager is null, nothing is posted.
                notificationManager?.notify((1..Int.MAX_VALUE).random(), builder.build())

            } catch (e: Exception) {
                // Failures are only printed, so onReceive carries on as if the call had succeeded.
                e.printStackTrace()
            }
        }

        //CHAT NOTIFICATION
        private fun showChatNotification(context: Context, notification: ParseNotification) {
            // Create Activity Intent
            if (notification.data.identitySender != null && notification.data.identityOrigin != null) {
                // Reached only when both sender and origin ids are non-null; otherwise nothing is
                // posted. The conversation takes the alert title as its name, the body as its last
                // message, the origin as its conversation id and the sender as its opponent.
                val intent = Intent(context, ConversationActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "conversation" to ConversationActive(
                                name = notification.alert.title,
                                lastMessage = notification.alert.body,
                                idConversation = notification.data.identityOrigin,
                                urlImage = null,
                                idOpponent = notification.data.identitySender,
                                isOnline = null,
                                idUser = -1,
                                isNotification = true
                            ),
                            "staffcategory" to null,
                        )
                    )
                }
                // Random request code, for the same reason as in the general notification.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    (1..Int.MAX_VALUE).random(),
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                )

                // Create notification
                val builder = buildNotification(
                    context = context,
                    channelId = TRAINGYM_CHAT_CHANNEL
                ).apply {
                    setContentTitle(notification.alert.title)
                    setContentText(notification.alert.body)
                    setStyle(NotificationCompat.BigTextStyle().bigText(notification.alert.body))
                    setContentIntent(pendingIntent)
                    // PRIORITY_MAX only takes effect before Android 8; from then on the channel's
                    // importance decides.
                    setPriority(NotificationCompat.PRIORITY_MAX)
                }

                val notificationManager = context.getNotificationManager()

                notificationManager?.notify(
                    (1..Int.MAX_VALUE).random(),
                    builder.build()
                )
            }
        }

        /**
         * Returns null if the service cannot be obtained; callers then skip notify through ?.
         * calls.
         */
        private fun Context.getNotificationManager(): NotificationManager? {
            return ContextCompat.getSystemService(this, NotificationManager::class.java)
        }

        private fun buildNotification(
            context: Context,
            channelId: String,
        ): NotificationCompat.Builder {

            // Holds the settings common to both channels; each caller adds its own title, text,
            // intent and priority.
            return NotificationCompat.Builder(context, channelId).apply {
                val notificationIcon: Int = R.drawable.ic_launcher_notificaciones
                setSmallIcon(notificationIcon)
                // The large icon is decoded from resources again on every call.
                val icon = BitmapDrawable(
                    context.resources,
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_small_icon
                    )
                ).bitmap
                setLargeIcon(icon)
                // DEFAULT_ALL applies the default sound, vibration and lights, and auto-cancel
                // dismisses the notification when it is tapped.
                setDefaults(Notification.DEFAULT_ALL)
                setAutoCancel(true)
            }
        }
    }

    /**
     * This is a Lazy, so ChatPrefs is resolved only when .value is first read, which happens only
     * in the type 2 branch.
     */
    private val preferencesLazy = inject<ChatPrefs>()
    /**
     * The name of the intent extra that holds the JSON payload.
     */
    private val extraKey: String = "com.parse.Data"

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent is ignored without any logging.
        if (intent != null) {
            val strData = intent.getStringExtra(extraKey)
            try {
                // If the extra is missing, fromJson returns null and the next property access
                // throws, which ends in the catch below.
                val notification =
                    Gson().fromJson(strData, ParseNotification::class.java)
                // Any other type value falls through with no broadcast and no notification.
                when (notification.data.type) {
                    1, 7 -> {
                        context?.let {
                            // Tells listening components that a notification has arrived before
                            // the system notification is posted.
                            Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION").apply {
                                putExtra("THERE_NOTIFICATIONS", true)
                                context.sendBroadcast(this)
                            }

                            // The title is always the app name; only the message comes from the
                            // push.
                            showGeneralNotification(
                                type = notification.data.type,
                                idPush = notification.data.idPush,
                                context = context,
                                title = context.resources.getString(R.string.app_name),
                                message = notification.alert.body
                            )

                        }
                    }
                    2 -> {
                        context?.let {
                            // setPackage limits delivery to receivers inside this app, and the
                            // whole parsed notification travels as the extra.
                            Intent("com.Zaltalin.TgApp.NEW_MESSAGE").apply {
                                setPackage(context.packageName)
                                putExtra("NEW_MESSAGE", notification)
                                context.sendBroadcast(this)
                            }

                            // Shows the notification when the stored flag is true, or unset, since
                            // it defaults to true. When the flag is false, it shows only if the
                            // stored screen is 2 and the stored conversation id differs from the
                            // push origin. For example, with flag false, screen 2 and stored "A",
                            // origin "B" is shown and origin "A" is suppressed.
                            if (preferencesLazy.value.run { prefs.getBoolean(canShowNotificationsKey, true) || (!prefs.getBoolean(canShowNotificationsKey, true) && prefs.getInt(screenKey, -1) == 2 && prefs.getString(idConversationKey, null) != notification.data.identityOrigin) }
                            ) {
                                showChatNotification(context, notification)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Parse and dispatch errors are logged with no attributes and are not rethrown.
                ScreenComposables.logExceptionWithAttributes(e, null)
            }
        }
    }
}
