package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences and key marking the assistant as complete.
 */
public final class InductionAssistantPrefs {
    public final SharedPreferences prefs;
    public final String completeKey;

    public InductionAssistantPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        completeKey = "COMPLETE_ASSISTANT_KEY";
        prefs = context.getSharedPreferences("INDUCTION_ASSISTANT_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Marks the induction assistant as complete (or not), so the diary stops showing it.
     */
    public final void assistantComplete(boolean complete) {
        prefs.edit().putBoolean(completeKey, complete).apply();
    }
}
