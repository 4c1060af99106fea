/*
 * Opens a private SharedPreferences file and names two timestamp keys in it; no values pass
 * through this class, so callers read and write them via prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class HealthSyncPrefs {
    public final SharedPreferences prefs;
    public final String lastSyncKey;
    public final String healthSyncKey;

    public HealthSyncPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        lastSyncKey = "LAST_SYNC_TIMESTAMP";
        healthSyncKey = "HEALTH_DATA_SYNC_TIMESTAMP";
        prefs = context.getSharedPreferences("HEALTH_SYNC_PREFERENCES", Context.MODE_PRIVATE);
    }
}
