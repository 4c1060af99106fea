/*
 * Opens a private SharedPreferences file and names eight keys that share one prefix, one per
 * information message; this class stores nothing, and callers read and write through prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class InfoMessagePrefs {
    public final SharedPreferences prefs;
    public final String showMeasurementsKey;
    public final String showFlexibilityKey;
    public final String showCooperKey;
    public final String showRockportKey;
    public final String showVO2Key;
    public final String showStrengthKey;
    public final String showBloodPressureKey;
    public final String showSessionsPercentKey;

    public InfoMessagePrefs(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        prefs = appContext.getSharedPreferences("InfoMessagePreferences", Context.MODE_PRIVATE);
        // The keys use the prefix InfoMessagesPreferences, with an s that the file name lacks, and
        // the last key leaves out ShowInfo; values are found by these exact strings, so renaming
        // any of them loses what was saved.
        showMeasurementsKey = "InfoMessagesPreferences_ShowInfoMeasurements";
        showFlexibilityKey = "InfoMessagesPreferences_ShowInfoFlexibility";
        showCooperKey = "InfoMessagesPreferences_ShowInfoCooper";
        showRockportKey = "InfoMessagesPreferences_ShowInfoRockport";
        showVO2Key = "InfoMessagesPreferences_ShowInfoVO2";
        showStrengthKey = "InfoMessagesPreferences_ShowInfoStrength";
        showBloodPressureKey = "InfoMessagesPreferences_ShowInfoBloodPressure";
        showSessionsPercentKey = "InfoMessagesPreferences_ShowSessionsPercent";
    }
}
