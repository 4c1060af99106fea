/*
 * Reads the stored push token from NotificationPrefs, looking it up under the prefs' messageKey
 * with an empty-string default; the Context is null-checked but not kept.
 */
package app.account.usecase;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import app.prefs2.NotificationPrefs;

public final class NotificationPushStore {
    public final NotificationPrefs preferences;

    public NotificationPushStore(Context context, NotificationPrefs notificationPushPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationPushPreferences, "notificationPushPreferences");
        this.preferences = notificationPushPreferences;
    }

    public final String getStoredPushToken() {
        NotificationPrefs notificationPrefs = this.preferences;
        String token = notificationPrefs.prefs.getString(notificationPrefs.messageKey, "");
        // A null from getString is turned into an empty string, so getStoredPushToken never
        // returns null.
        if (token == null) {
            token = "";
        }

        return token;
    }
}
