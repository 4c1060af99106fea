/*
 * Opens a private SharedPreferences file and names one key for a version name; reading and writing
 * it is left to callers using prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class VersionPrefs {
    public final SharedPreferences prefs;
    public final String versionNameKey;

    public VersionPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        versionNameKey = "mainVersionName";
        prefs = context.getSharedPreferences("VERSION_PREFERENCES", Context.MODE_PRIVATE);
    }
}
