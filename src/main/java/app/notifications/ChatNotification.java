package app.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.ui.LoadDayCoroutine;

import bh.j_2;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import s1.s_2;
import s1.u_2;

import xh.l_2;

public final class ChatNotification extends BaseNotification implements Zh.a_2 {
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
        u_2 notificationBuilder = createBuilder(context);
        // If either id is blank, the notification is built with only the base settings: no title,
        // text or tap action.
        if (!l_2.F0(idConversation) && !l_2.F0(staffCategory)) {
            // A special tap keeps the existing task. Otherwise the task is cleared.
            if (!tapSpecial) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            LoadDayCoroutine unused = LoadDayCoroutine.NORMAL;
            intent.putExtra("PUSH_TYPE_KEY", "2");
            j_2[] extras = new j_2[2];
            // 1052 es la máscara de parámetros por defecto del constructor
            ConversationActive conversation = new ConversationActive(title, message, null, false, null,
                    staffCategory, null, idConversation, -1, true, false, 1052, null);
            extras[0] = new j_2("conversation", conversation);
            // The "staffcategory" extra is always null; the category travels inside the
            // conversation object instead.
            extras[1] = new j_2("staffcategory", null);
            intent.putExtras(O5.a_2.L(extras));
            PendingIntent pendingIntent = createActivityIntent(context, intent);
            notificationBuilder.e = u_2.b(title);
            notificationBuilder.f = u_2.b(message);
            s_2 style = new s_2();
            style.b = u_2.b(message);
            notificationBuilder.e(style);
            notificationBuilder.g = pendingIntent;
            // Priority 2, higher than the 1 used by the other notifications.
            notificationBuilder.j = 2;
        }
        return notificationBuilder.a();
    }

    @Override
    public final W3.a_2 i() {
        W3.a_2 koin = ai.a_2.b;
        // Fails fast if the dependency container has not been started yet.
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return koin;
    }
}
