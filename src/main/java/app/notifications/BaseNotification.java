/*
 * Provides the shared notification plumbing for its subclasses. Subclasses call createBuilder to
 * get a builder with the icons, channel, default alerts and auto-cancel already set, and they wrap
 * their tap intent with createActivityIntent. notifyWithRandomId then posts the finished
 * Notification. Both static helpers draw random values, so separate posts do not overwrite each
 * other's PendingIntent extras or notification slot.
 */
package app.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Estructura base para construir notificaciones.
 */
public abstract class BaseNotification {

    /**
     * A drawable resource id passed to setSmallIcon in createBuilder.
     */
    public final int smallIconRes = 2131231107;
    /**
     * A drawable resource id that createBuilder decodes into the large-icon bitmap.
     */
    public final int largeIconRes = 2131231191;
    /**
     * Every builder is created on this channel. On Android 8 and later, a notification is not
     * shown unless a channel with this id has been registered.
     */
    public final String channelId = "zalnerix_general_channel_01";

    /**
     * Crea un PendingIntent genérico para abrir la app con un Intent adicional.
     */
    public static PendingIntent createActivityIntent(Context context, Intent intent) {
        // Android 12 (API 31, S) requires an explicit mutability flag on PendingIntent, so
        // IMMUTABLE is added only from that level onward.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);

        // A random request code per notification keeps each PendingIntent separate, so every
        // notification keeps its own extras.
        return PendingIntent.getActivity(context, Random.Default.nextInt(), intent, flags);
    }

    /**
     * Publica la notificación con un id aleatorio entre 1 e Integer.MAX_VALUE.
     */
    public static void notifyWithRandomId(Context context, Notification notification) {
        // If the NotificationManager service is not available, nothing is posted and no error is
        // raised.
        NotificationManager notificationManager = ContextCompat.getSystemService(context, NotificationManager.class);
        if (notificationManager != null) {
            // The range starts at 1, so the id is never 0; RangesKt.random picks uniformly in the
            // range, for example 1..2147483647.
            IntRange range = new IntRange(1, Integer.MAX_VALUE);
            Random random = Random.Default;
            int randomValue;
            try {
                randomValue = RangesKt.random(range, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            notificationManager.notify(randomValue, notification);
        }
    }

    public final NotificationCompat.Builder createBuilder(Context context) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setSmallIcon(smallIconRes);
        // The resource is decoded to a Bitmap and wrapped in a BitmapDrawable; getBitmap returns
        // that same bitmap.
        Bitmap largeIcon = new BitmapDrawable(context.getResources(),
                BitmapFactory.decodeResource(context.getResources(), largeIconRes)).getBitmap();
        notificationBuilder.setLargeIcon(largeIcon);
        // DEFAULT_ALL applies the default sound, vibration and lights.
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
        // Auto-cancel makes the notification dismiss itself when the user taps it.
        notificationBuilder.setAutoCancel(true);
        return notificationBuilder;
    }
}
