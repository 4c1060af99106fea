package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Private preferences with one show flag per info message. The file name says InfoMessage while
 * the keys use InfoMessages; both must stay as they are to reach stored values.
 */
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
    // The same file and keys, by the names the health test screen's click handler (HealthTestClickListener)
    // writes them under; keyShowBrightness is the blood pressure test's.
    public final SharedPreferences preferences;
    public final String keyShowMeasurements;
    public final String keyShowFlexibility;
    public final String keyShowCooper;
    public final String keyShowRockport;
    public final String keyShowVo2;
    public final String keyShowStrength;
    public final String keyShowBrightness;

    public InfoMessagePrefs(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        prefs = appContext.getSharedPreferences("InfoMessagePreferences", Context.MODE_PRIVATE);
        showMeasurementsKey = "InfoMessagesPreferences_ShowInfoMeasurements";
        showFlexibilityKey = "InfoMessagesPreferences_ShowInfoFlexibility";
        showCooperKey = "InfoMessagesPreferences_ShowInfoCooper";
        showRockportKey = "InfoMessagesPreferences_ShowInfoRockport";
        showVO2Key = "InfoMessagesPreferences_ShowInfoVO2";
        showStrengthKey = "InfoMessagesPreferences_ShowInfoStrength";
        showBloodPressureKey = "InfoMessagesPreferences_ShowInfoBloodPressure";
        showSessionsPercentKey = "InfoMessagesPreferences_ShowSessionsPercent";
        preferences = prefs;
        keyShowMeasurements = showMeasurementsKey;
        keyShowFlexibility = showFlexibilityKey;
        keyShowCooper = showCooperKey;
        keyShowRockport = showRockportKey;
        keyShowVo2 = showVO2Key;
        keyShowStrength = showStrengthKey;
        keyShowBrightness = showBloodPressureKey;
    }
}
