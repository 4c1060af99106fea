/*
 * Builds a chat-message notification whose tap opens a conversation. Only when both idConversation
 * and staffCategory are non-blank does it attach a title, text, BigTextStyle, a ConversationActive
 * extra, a content intent and max priority. Otherwise it returns the base builder's notification
 * with only the icons, channel and defaults set. The class reaches dependency injection through
 * getKoin, which uses the global Koin instance.
 */
package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.os.BundleKt;

import app.ui.NotificationType;

import kotlin.Pair;
import kotlin.text.StringsKt;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import androidx.core.app.NotificationCompat;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class ChatNotification extends BaseNotification implements KoinComponent {
    public final String title;
    public final String message;
    public final String idConversation;
    public final String staffCategory;

    public ChatNotification(String title, String message, String idConversation, String staffCategory,
            String idMessage) {
        this.title = title;
        this.message = message;
        this.idConversation = idConversation;
        this.staffCategory = staffCategory;
    }

    public final Notification buildNotification(Context context, Intent intent, boolean tapSpecial) {
        NotificationCompat.Builder notificationBuilder = createBuilder(context);
        // StringsKt.isBlank treats empty and whitespace-only strings as blank. For example, a
        // staffCategory of " " skips the whole block.
        if (!StringsKt.isBlank(idConversation) && !StringsKt.isBlank(staffCategory)) {
            if (!tapSpecial) {
                // setFlags replaces every flag the caller set on the intent with CLEAR_TASK alone;
                // when tapSpecial is true the caller's flags are left as they are.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            NotificationType unused = NotificationType.NORMAL;
            // Type "2" is the value the receiving activity reads under PUSH_TYPE_KEY for chat.
            intent.putExtra("PUSH_TYPE_KEY", "2");
            Pair[] extras = new Pair[2];
            // urlImage, isNewMessage, date y connectToChat con los valores por defecto del constructor
            ConversationActive conversation = new ConversationActive(title, message, null, false, null,
                    staffCategory, null, idConversation, -1, true, true);
            // The conversation travels in the intent as a bundle extra under the key
            // "conversation".
            extras[0] = new Pair("conversation", conversation);
            extras[1] = new Pair("staffcategory", null);
            intent.putExtras(BundleKt.bundleOf(extras));
            // The PendingIntent is created after the extras are added, so the intent it wraps
            // includes them.
            PendingIntent pendingIntent = createActivityIntent(context, intent);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(message);
            notificationBuilder.setStyle(style);
            notificationBuilder.setContentIntent(pendingIntent);
            // Chat uses PRIORITY_MAX, while the other notification classes here use PRIORITY_HIGH.
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        return notificationBuilder.build();
    }

    @Override
    public final Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }
}
