package app.facerecognition;

import app.prefs2.FaceRecognitionPrefs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Face recognition set-up state for the member: the saved configuration state (2 means the
 * member already dealt with the set-up prompt) lives in the face recognition preferences.
 */
public final class FaceRecognitionUploader {
    public final FaceRecognitionPrefs faceRecognitionPreferences;

    public FaceRecognitionUploader(FaceRecognitionPrefs faceRecognitionPreferences) {
        Intrinsics.checkNotNullParameter(faceRecognitionPreferences, "faceRecognitionPreferences");
        this.faceRecognitionPreferences = faceRecognitionPreferences;
    }

    /**
     * The status read by the diary lives in the same preferences as the configuration state.
     */
    public final FaceRecognitionPrefs getStatusPrefs() {
        return this.faceRecognitionPreferences;
    }
}
