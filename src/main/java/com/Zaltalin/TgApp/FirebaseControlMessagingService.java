/*
 * Push-message service that takes over handleIntent itself, so every intent except a token refresh
 * skips the base class's default dispatch. The message type is read from the data key "type",
 * mapped to a case number, and routed to one of three builders: a generic notification, a chat
 * message, or a workout-machine event. Each branch sends an in-app broadcast and then either posts
 * a system notification, whose tap target depends on whether the app is in the foreground, or
 * drops it based on stored chat or workout preferences. Exceptions are logged and swallowed
 * instead of crashing the service. onNewToken saves refreshed tokens asynchronously through a
 * lazily built DeviceTokenHolder.
 */
package com.Zaltalin.TgApp;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.RemoteMessage;

import app.notifications.BaseNotification;
import app.notifications.ChatNotification;
import app.notifications.GenericPushNotification;
import app.notifications.WorkoutNotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.NotificationType;
import app.ui.ScreenComposables;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalnerix.chat.ui.activities.ConversationActivity;
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;
import com.zalnerix.common.entities.uimodel.notifications.NewMessage;
import com.zalnerix.notifications.activity.NotificationHistoryActivity;

import app.prefs2.ChatPrefs;
import app.prefs2.WorkoutPrefs;

import app.devicetoken.DeviceTokenHolder;
import app.devicetoken.SaveDeviceTokenCoroutineKt;

import app.di9.AuthLazyInitializer;
import app.push.NotificationParser;
import app.push.NotificationTypeMapping;

public final class FirebaseControlMessagingService extends FirebaseMessagingService {
    /**
     * SYNCHRONIZED lazy mode builds the holder once, on the first token refresh, even if several
     * threads ask for it at the same time.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 0));

    @Override
    public final void handleIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Token refreshes go to the base class, which is what dispatches them to onNewToken below.
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            super.handleIntent(intent);
            return;
        }
        Bundle extras = intent.getExtras();
        // An intent with no extras has no message to parse and is ignored.
        if (extras != null) {
            RemoteMessage remoteMessageData = new RemoteMessage(extras);
            NotificationParser notificationParser = new NotificationParser(remoteMessageData);
            Context baseContext = getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
            // The outer try also catches NumberFormatException from the idPush and idExercise
            // parsing below, so a malformed payload is logged and no notification is shown.
            try {
                NotificationType b10 = NotificationParser.parseType(remoteMessageData.getData().get("type"));
                // A null type becomes -1, so it lands in the default branch and the message is
                // dropped, as is any type the mapping array does not send to cases 1 to 9.
                switch (b10 == null ? -1 : NotificationTypeMapping.$SwitchMap$app$ui$NotificationType[b10.ordinal()]) {
                    // Cases 1 to 7 all share this generic notification, whose title comes from a
                    // string resource and whose body comes from the notification payload.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        String string = baseContext.getResources().getString(2131951650);
                        RemoteMessage.Notification n10 = remoteMessageData.getNotification();
                        String str = n10 instanceof RemoteMessage.Notification ? n10.getBody() : null;
                        if (str == null) {
                            str = "";
                        }
                        Object orDefault = remoteMessageData.getData().getOrDefault("type", "1");
                        String str2 = (String) orDefault;
                        // idPush defaults to "0" when absent; a present but non-numeric value
                        // makes Integer.parseInt throw before anything is broadcast.
                        Object orDefault2 = remoteMessageData.getData().getOrDefault("idPush", "0");
                        Intrinsics.checkNotNullExpressionValue(orDefault2, "getValueOrDefault(...)");
                        GenericPushNotification pushNotification2 = new GenericPushNotification(string, str, str2, Integer.parseInt((String) orDefault2));
                        Intent intent2 = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                        intent2.putExtra("THERE_NOTIFICATIONS", true);
                        baseContext.sendBroadcast(intent2);
                        boolean a8 = notificationParser.getAppState().isInForeground();
                        // The tap target is the notification history screen while the app is in
                        // the foreground and MainActivity otherwise.
                        Intent intent3 = new Intent(baseContext, (Class<?>) (a8 ? NotificationHistoryActivity.class : MainActivity.class));
                        BaseNotification.notifyWithRandomId(baseContext, pushNotification2.buildNotification(baseContext, intent3, notificationParser.getAppState().isInForeground()));
                        return;
                    // Chat message: a missing title, body, sender or origin becomes an empty
                    // string, while media stays null when absent.
                    case 8:
                        RemoteMessage.Notification n11 = remoteMessageData.getNotification();
                        String str3 = n11 instanceof RemoteMessage.Notification ? n11.getTitle() : null;
                        if (str3 == null) {
                            str3 = "";
                        }
                        RemoteMessage.Notification n12 = remoteMessageData.getNotification();
                        String str4 = n12 instanceof RemoteMessage.Notification ? n12.getBody() : null;
                        String str5 = str4 != null ? str4 : "";
                        Object orDefault3 = remoteMessageData.getData().getOrDefault("identitySender", "");
                        Intrinsics.checkNotNullExpressionValue(orDefault3, "getValueOrDefault(...)");
                        String str6 = (String) orDefault3;
                        Object orDefault4 = remoteMessageData.getData().getOrDefault("identityOrigin", "");
                        Intrinsics.checkNotNullExpressionValue(orDefault4, "getValueOrDefault(...)");
                        String str7 = (String) orDefault4;
                        Object obj = remoteMessageData.getData().get("media");
                        ChatNotification chatNotification = new ChatNotification(str3, str5, str6, str7, (String) obj);
                        Intent intent4 = new Intent("com.Zaltalin.TgApp.NEW_MESSAGE");
                        // Setting the package limits delivery of the new-message broadcast to this
                        // app's own receivers. It is sent before the preference check, so the
                        // in-app screens get the message even when the system notification is
                        // suppressed.
                        intent4.setPackage(baseContext.getPackageName());
                        intent4.putExtra("NEW_MESSAGE", new NewMessage(str3, str5, str6, str7, (String) obj));
                        baseContext.sendBroadcast(intent4);
                        // A failure while reading preferences or building the notification is
                        // logged here, after the broadcast has already gone out.
                        try {
                            ChatPrefs chatPrefs = (ChatPrefs) notificationParser.chatPrefs.getValue();
                            // When the stored flag allows notifications (it defaults to true), the
                            // notification is always shown. When the flag is false, it is shown
                            // only if the conversation screen is open on a different conversation.
                            // Example: with stored id "A", an origin of "B" shows the notification
                            // and an origin of "A" suppresses it.
                            if (!chatPrefs.prefs.getBoolean(chatPrefs.canShowNotificationsKey, true)) {
                                ChatPrefs chatPrefs2 = (ChatPrefs) notificationParser.chatPrefs.getValue();
                                // 2 is the stored state of an open conversation
                                if (chatPrefs2.prefs.getInt(chatPrefs2.screenKey, -1) != 2) {
                                    return;
                                }
                                ChatPrefs chatPrefs3 = (ChatPrefs) notificationParser.chatPrefs.getValue();
                                if (Intrinsics.areEqual(chatPrefs3.prefs.getString(chatPrefs3.idConversationKey, null), str7)) {
                                    return;
                                }
                            }
                            boolean a10 = notificationParser.getAppState().isInForeground();
                            Intent intent5 = new Intent(baseContext, (Class<?>) (a10 ? ConversationActivity.class : MainActivity.class));
                            BaseNotification.notifyWithRandomId(baseContext, chatNotification.buildNotification(baseContext, intent5, notificationParser.getAppState().isInForeground()));
                            return;
                        } catch (Exception e5) {
                            ScreenComposables.logExceptionWithAttributes(e5, null);
                            return;
                        }
                    // Workout event: origin defaults to "-1" before being mapped through
                    // WorkoutMobileOrigin, and idExercise stays null when absent.
                    case 9:
                        RemoteMessage.Notification n13 = remoteMessageData.getNotification();
                        String str8 = n13 instanceof RemoteMessage.Notification ? n13.getTitle() : null;
                        if (str8 == null) {
                            str8 = "";
                        }
                        RemoteMessage.Notification n14 = remoteMessageData.getNotification();
                        String str9 = n14 instanceof RemoteMessage.Notification ? n14.getBody() : null;
                        if (str9 == null) {
                            str9 = "";
                        }
                        WorkoutMobileOrigin.Companion companion = WorkoutMobileOrigin.Companion;
                        Object orDefault5 = remoteMessageData.getData().getOrDefault("origin", "-1");
                        WorkoutMobileOrigin type = companion.getType((String) orDefault5);
                        String str10 = remoteMessageData.getData().get("idExercise");
                        Integer parseInt = str10 != null ? Integer.valueOf(Integer.parseInt(str10)) : null;
                        Object orDefault6 = remoteMessageData.getData().getOrDefault("idPush", "0");
                        Intrinsics.checkNotNullExpressionValue(orDefault6, "getValueOrDefault(...)");
                        int parseInt2 = Integer.parseInt((String) orDefault6);
                        WorkoutNotification workoutNotification = new WorkoutNotification(str8, str9, parseInt2, type, parseInt);
                        // The notification-present broadcast is sent before the foreground checks,
                        // so it goes out whichever branch follows.
                        Intent intent6 = new Intent("com.Zaltalin.TgApp.THERE_IS_A_NOTIFICATION");
                        intent6.putExtra("THERE_NOTIFICATIONS", true);
                        baseContext.sendBroadcast(intent6);
                        try {
                            // In the foreground with a stored workout type of at least 0 (the
                            // default -1 counts as none), the event becomes an in-app broadcast
                            // instead of a notification. The detail-exercise flag chooses which of
                            // the two actions is used.
                            if (notificationParser.getAppState().isInForeground()) {
                                WorkoutPrefs workoutPrefs = (WorkoutPrefs) notificationParser.workoutPrefs.getValue();
                                if (workoutPrefs.prefs.getInt(workoutPrefs.isShowingWorkoutTypeKey, -1) >= 0) {
                                    WorkoutPrefs workoutPrefs2 = (WorkoutPrefs) notificationParser.workoutPrefs.getValue();
                                    if (workoutPrefs2.prefs.getBoolean(workoutPrefs2.showingWorkoutInDetailExerciseKey, false)) {
                                        Intent intent8 = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE");
                                        intent8.putExtra("origin", workoutNotification.origin.getId());
                                        intent8.putExtra("idExercise", workoutNotification.workoutId);
                                        baseContext.sendBroadcast(intent8);
                                        return;
                                    }
                                    Intent intent7 = new Intent("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION");
                                    intent7.putExtra("origin", workoutNotification.origin.getId());
                                    intent7.putExtra("idExercise", workoutNotification.workoutId);
                                    baseContext.sendBroadcast(intent7);
                                    return;
                                }
                            }
                            // In the foreground without an active workout type nothing is shown; a
                            // system notification opening MainActivity is posted only in the
                            // background.
                            if (!notificationParser.getAppState().isInForeground()) {
                                Intent intent9 = new Intent(baseContext, (Class<?>) MainActivity.class);
                                BaseNotification.notifyWithRandomId(baseContext, workoutNotification.buildNotification(baseContext, intent9, notificationParser.getAppState().isInForeground()));
                            }
                            return;
                        } catch (Exception e10) {
                            ScreenComposables.logExceptionWithAttributes(e10, null);
                            return;
                        }
                    default:
                        return;
                }
            } catch (Exception e11) {
                // Logging here keeps handleIntent from throwing back into the messaging service.
                ScreenComposables.logExceptionWithAttributes(e11, null);
            }
        }
    }

    @Override
    public final void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        DeviceTokenHolder deviceTokenHolder = (DeviceTokenHolder) this.viewModel.getValue();
        // The save runs as a coroutine in the holder's view-model scope, so onNewToken returns at
        // once and the token is stored asynchronously.
        BuildersKt.launch(ViewModelKt.getViewModelScope(deviceTokenHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveDeviceTokenCoroutineKt.saveDeviceToken(deviceTokenHolder, str, continuation));
    }
}
