package app.facerecognition;

import android.content.Context;
import android.net.Uri;

import app.api.ProfileApi;
import app.media.BindingAdapters;
import app.prefs2.FaceRecognitionPrefs;
import app.ui.ScreenComposables;

import com.Zaltalin.TgApp.R;
import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Face recognition set-up state for the member: the saved configuration state (2 means the
 * member already dealt with the set-up prompt) lives in the face recognition preferences.
 * It also sends the face the member captured for face-recognition access (uploadFaceImage, whose
 * suspended state app.facerecognition.SuspendContinuation holds).
 */
public final class FaceRecognitionUploader {
    public final Context context;
    public final ProfileApi saveBase64Api;
    public final FaceRecognitionPrefs faceRecognitionPreferences;

    public FaceRecognitionUploader(Context context, ProfileApi saveBase64Api, FaceRecognitionPrefs faceRecognitionPreferences) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveBase64Api, "saveBase64Api");
        Intrinsics.checkNotNullParameter(faceRecognitionPreferences, "faceRecognitionPreferences");
        this.context = context;
        this.saveBase64Api = saveBase64Api;
        this.faceRecognitionPreferences = faceRecognitionPreferences;
    }

    /**
     * The status read by the diary lives in the same preferences as the configuration state.
     */
    public final FaceRecognitionPrefs getStatusPrefs() {
        return this.faceRecognitionPreferences;
    }

    /**
     * Sends the captured face (a file of the cache folder, as the camera wrote it for the set-up
     * screen's photoUri) as Base64 and returns the server's Response, or the suspension marker while
     * the call is pending.
     */
    public final Object uploadFaceImage(Uri photoUri, Continuation continuation) {
        String url = BindingAdapters.getConfigString(context, 2131953854) + context.getString(R.string.face_recognition_photo);
        String base64Image = ScreenComposables.loadImageAsBase64(context, photoUri.getLastPathSegment());
        return this.saveBase64Api.saveProfileBase64(url, new SaveBase64Request(base64Image)).await(continuation);
    }
}
