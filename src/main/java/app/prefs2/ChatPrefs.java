package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tracks which chat is on screen and whether notifications may be shown.
 */
public final class ChatPrefs {
    /**
     * The chat screen on display; value is what screenKey stores (the push handlers read 2 as a
     * conversation).
     */
    public enum ScreenType {
        CONVERSATION(2);

        public final int value;

        ScreenType(int value) {
            this.value = value;
        }
    }

    public final SharedPreferences prefs;
    public final String canShowNotificationsKey;
    public final String idConversationKey;
    public final String screenKey;

    public ChatPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("ChatLocalPreferences", Context.MODE_PRIVATE);
        canShowNotificationsKey = "ChatLocalPreferences_CanShowNotifications";
        idConversationKey = "ChatLocalPreferences_IdConversationDisplayed";
        screenKey = "ChatLocalPreferences_ScreenDisplayed";
    }

    /**
     * Marks a chat as displayed and disables notifications; three separate apply calls, so the
     * writes are not one atomic edit.
     */
    public final void saveDisplayedChat(ScreenType screen, String idConversation) {
        prefs.edit().putBoolean(canShowNotificationsKey, false).apply();
        prefs.edit().putString(idConversationKey, idConversation).apply();
        prefs.edit().putInt(screenKey, screen.value).apply();
    }

    /**
     * No chat is on display any more: notifications may show again, and conversation and screen
     * are cleared.
     */
    public final void clearDisplayedChat() {
        prefs.edit().putBoolean(canShowNotificationsKey, true).apply();
        prefs.edit().putString(idConversationKey, null).apply();
        prefs.edit().putInt(screenKey, -1).apply();
    }
}
