/*
 * Opens a private SharedPreferences file and names the single key deviceIdKey; the class stores
 * and reads nothing itself, so callers go through prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceIdPrefs {
    public final SharedPreferences prefs;
    public final String deviceIdKey;

    public DeviceIdPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("DEVICE_ID_FIT_PREFERENCES", Context.MODE_PRIVATE);
        deviceIdKey = "DEVICE_ID_FIT";
    }
}
