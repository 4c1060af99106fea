package app.push;

import app.di9.KoinComponentLookup;
import app.prefs2.ForegroundPrefs;
import app.ui.NotificationType;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * A push message as FirebaseControlMessagingService reads it, with the preferences from Koin that
 * decide how it is shown: the chat on screen, the running workout and whether the app is in the
 * foreground. Each is looked up on first use.
 */
public final class NotificationParser implements KoinComponent {
    public final RemoteMessage remoteMessage;
    public final Lazy chatPrefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinComponentLookup(this, 0));
    public final Lazy workoutPrefs = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinComponentLookup(this, 1));
    public final Lazy appState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinComponentLookup(this, 2));

    public NotificationParser(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    /**
     * The kind whose code is the message's "type", or null for a missing or unknown one.
     */
    public static NotificationType parseType(String type) {
        for (NotificationType notificationType : NotificationType.values()) {
            if (notificationType.getCode().equals(type)) {
                return notificationType;
            }
        }
        return null;
    }

    public final ForegroundPrefs getAppState() {
        return (ForegroundPrefs) appState.getValue();
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
