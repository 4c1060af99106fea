/*
 * Uploads an image as Base64 to a profile endpoint. The URL joins a configured base string to a
 * resource path, and the image is loaded by the URI's last path segment and wrapped in a
 * SaveBase64Request. The API call is then awaited as a suspending step.
 */
package profile.photo;

import kotlin.jvm.internal.Intrinsics;

import app.api.ProfileApi;

import android.content.Context;
import android.net.Uri;

import app.ui.ScreenComposables;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import retrofit2.Response;

import app.media.BindingAdapters;

public final class ProfileImageUploader {
    public final Context context;
    public final ProfileApi saveBase64Api;

    public ProfileImageUploader(Context context, ProfileApi saveBase64Api) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(saveBase64Api, "saveBase64Api");
        this.context = context;
        this.saveBase64Api = saveBase64Api;
    }

    /**
     * Returns the Response, null, or the suspension marker while the await is pending.
     */
    public final Object uploadImage(Uri uri, Continuation continuation) {
        Response response;
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment != null) {
            Context context = this.context;
            String url = Intrinsics.stringPlus(BindingAdapters.getConfigString(context, 2131953854), context.getString(2131952040));
            String base64Image = ScreenComposables.loadImageAsBase64(context, lastPathSegment);
            SaveBase64Request request = new SaveBase64Request(base64Image);
            Object result = this.saveBase64Api.saveProfileBase64(url, request).await(continuation);
            // While the await is pending, the suspension marker is passed back up so the coroutine
            // resumes here later, rather than being cast to Response.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            response = (Response) result;
        } else {
            // A URI without a last path segment skips the upload entirely, so callers must handle
            // a null result.
            response = null;
        }
        return response;
    }
}
