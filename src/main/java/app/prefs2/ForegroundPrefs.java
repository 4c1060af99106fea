/*
 * Opens a private SharedPreferences file and reads one boolean from it through isInForeground;
 * writing that value is left to other code holding prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ForegroundPrefs {
    public final SharedPreferences prefs;
    public final String inForegroundKey;

    public ForegroundPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("InForegroundPreferences", Context.MODE_PRIVATE);
        inForegroundKey = "InForegroundPreferences_InForeground";
    }

    public final boolean isInForeground() {
        // Reads false when the key has never been written.
        return prefs.getBoolean(inForegroundKey, false);
    }
}
