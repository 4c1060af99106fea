/*
 * Opens a private SharedPreferences file and names two keys, one for a version and one for data;
 * the class neither reads nor writes them, and callers use prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ExercisesBankPrefs {
    public final SharedPreferences prefs;
    public final String versionKey;
    public final String dataKey;

    public ExercisesBankPrefs(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        prefs = appContext.getSharedPreferences("ExercisesBankPreferences", Context.MODE_PRIVATE);
        versionKey = "ExercisesBankPreferences_Version";
        dataKey = "ExercisesBankPreferences_DATA";
    }
}
