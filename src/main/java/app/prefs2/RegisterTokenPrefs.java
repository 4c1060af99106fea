/*
 * Opens a private SharedPreferences file and names one key for a last-access date; the class holds
 * no value itself, so callers go through prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class RegisterTokenPrefs {
    public final String lastDateKey;
    public final SharedPreferences prefs;

    public RegisterTokenPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        lastDateKey = "RegisterTokenPreference_LastDateAccessApp";
        prefs = context.getSharedPreferences("RegisterTokenPreference", Context.MODE_PRIVATE);
    }
}
