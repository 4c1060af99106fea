/*
 * Builds a general push notification with a title, message and tap intent. The tapSpecial flag
 * chooses which extras go into the intent: idPush and message, or the PUSH_TYPE_KEY, PUSH_MESSAGE
 * and PUSH_ID set. The rest of the build, including BigTextStyle and high priority, is the same in
 * both cases.
 */
package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public final class GenericPushNotification extends BaseNotification {
    public final String title;
    public final String message;
    public final String pushType;
    public final int pushId;

    public GenericPushNotification(String title, String message, String pushType, int pushId) {
        this.title = title;
        this.message = message;
        this.pushType = pushType;
        this.pushId = pushId;
    }

    public final Notification buildNotification(Context context, Intent intent, boolean tapSpecial) {
        // The two branches write different keys, so the activity that receives the intent must
        // read the set that matches how it was launched.
        if (tapSpecial) {
            intent.putExtra("idPush", pushId);
            intent.putExtra("message", message);
        } else {
            // setFlags overwrites all of the caller's flags with CLEAR_TASK; the tapSpecial branch
            // leaves the caller's flags untouched.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("PUSH_TYPE_KEY", pushType);
            intent.putExtra("PUSH_MESSAGE", message);
            intent.putExtra("PUSH_ID", pushId);
        }

        // The PendingIntent is created after the extras are set, so the tapped notification
        // carries them.
        PendingIntent pendingIntent = createActivityIntent(context, intent);
        NotificationCompat.Builder notificationBuilder = createBuilder(context);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        notificationBuilder.setStyle(style);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        return notificationBuilder.build();
    }
}
