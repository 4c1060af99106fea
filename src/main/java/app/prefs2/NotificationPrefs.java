/*
 * Opens a private SharedPreferences file and names four keys for push, message, id and type
 * values; this class neither reads nor writes them, and callers do so through prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationPrefs {
    public final SharedPreferences prefs;
    public final String pushKey;
    public final String messageKey;
    public final String idKey;
    public final String typeKey;

    public NotificationPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        pushKey = "NOTIFICATION_PUSH";
        messageKey = "NOTIFICATION_MESSAGE";
        idKey = "NOTIFICATION_ID";
        typeKey = "NOTIFICATION_TYPE";
        SharedPreferences sharedPreferences = context.getSharedPreferences("NOTIFICATION_PUSH_DATA_PREFERENCES", Context.MODE_PRIVATE);
        // Throws at construction if the lookup returned null, so prefs is non-null afterwards.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }
}
