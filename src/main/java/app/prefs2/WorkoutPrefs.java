/*
 * Opens a private SharedPreferences file and names five keys for workout screen data; reading and
 * writing them is left to callers holding prefs.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class WorkoutPrefs {
    public final SharedPreferences prefs;
    public final String createWorkoutDataKey;
    public final String seeWorkoutDataKey;
    public final String bookingWorkoutDataKey;
    public final String isShowingWorkoutTypeKey;
    public final String showingWorkoutInDetailExerciseKey;

    public WorkoutPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        createWorkoutDataKey = "WORKOUT_PREFERENCES_createWorkoutData";
        // This key and the next lack the underscore after the prefix that the other three have;
        // saved values live under these exact strings, so changing them leaves old data unread.
        seeWorkoutDataKey = "WORKOUT_PREFERENCESseeWorkoutData";
        bookingWorkoutDataKey = "WORKOUT_PREFERENCESbookingWorkoutData";
        isShowingWorkoutTypeKey = "WORKOUT_PREFERENCES_isShowingWorkoutType";
        showingWorkoutInDetailExerciseKey = "WORKOUT_PREFERENCES_showingWorkoutInDetailExercise";
        prefs = context.getSharedPreferences("WORKOUT_PREFERENCES", Context.MODE_PRIVATE);
    }
}
