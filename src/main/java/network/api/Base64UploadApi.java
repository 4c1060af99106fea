package network.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit interface that posts a Base64 save request to the given URL.
 */
public interface Base64UploadApi {

    /**
     * No path on the annotation: the full endpoint comes from the url argument on each call.
     */
    @POST
    public abstract Deferred<java.lang.String> uploadBase64(@Url java.lang.String url, @Body SaveBase64Request request);
}
