/*
 * Opens a private SharedPreferences file and names one state key; the order of the two assignments
 * does not matter, since neither depends on the other.
 */
package app.prefs2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class FaceRecognitionPrefs {
    public final SharedPreferences prefs;
    public final String stateKey;

    public FaceRecognitionPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        stateKey = "FACE_RECOGNITION_STATE_KEY";
        prefs = context.getSharedPreferences("FACE_RECOGNITION_PREFERENCES", Context.MODE_PRIVATE);
    }
}
