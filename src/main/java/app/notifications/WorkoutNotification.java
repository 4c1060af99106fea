/*
 * Builds the notification for a workout push. Whatever tapSpecial is, it always sets CLEAR_TASK
 * and the PUSH_TYPE_KEY, PUSH_MESSAGE and PUSH_ID extras on the intent. It then wraps that intent
 * in a PendingIntent and finishes a BigTextStyle notification with high priority.
 */
package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.ui.NotificationType;

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;

import androidx.core.app.NotificationCompat;

/**
 * The push type is fixed when the object is built rather than taken from the caller, so every
 * instance reports the same type.
 */
public final class WorkoutNotification extends BaseNotification {
    public final String title;
    public final String message;
    public final int pushId;
    public final String pushType;
    public final WorkoutMobileOrigin origin;
    public final Integer workoutId;

    public WorkoutNotification(String title, String message, int pushId, WorkoutMobileOrigin origin,
            Integer idWorkout) {
        NotificationType unused = NotificationType.NORMAL;
        this.title = title;
        this.message = message;
        this.pushId = pushId;
        // The type "9" is the value sent under PUSH_TYPE_KEY for every workout notification.
        this.pushType = "9";
        this.origin = origin;
        this.workoutId = idWorkout;
    }

    public final Notification buildNotification(Context context, Intent intent, boolean tapSpecial) {
        // setFlags replaces any flags already on the caller's intent with CLEAR_TASK alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("PUSH_TYPE_KEY", pushType);
        intent.putExtra("PUSH_MESSAGE", message);
        intent.putExtra("PUSH_ID", pushId);
        // The extras must be added before this line, because the PendingIntent wraps the intent as
        // it stands at this point.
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
