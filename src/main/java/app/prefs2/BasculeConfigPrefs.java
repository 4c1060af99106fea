package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences file and key for a stored response.
 */
public final class BasculeConfigPrefs {
    public final SharedPreferences prefs;
    public final String responseKey;

    public BasculeConfigPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("BasculeConfigPreferences", Context.MODE_PRIVATE);
        responseKey = "BasculeConfigPreferences_RESPONSE";
    }

    /** Whether the member confirmed the scale settings (the weigh screen asks before weighing). */
    public final boolean getResponse() {
        return prefs.getBoolean(responseKey, false);
    }

    public final void saveResponse(boolean response) {
        prefs.edit().putBoolean(responseKey, response).apply();
    }
}
