package avatar;

import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar;

import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Points the member's profile at an uploaded image; the answer carries the stored avatar value.
 */
public interface ChangeProfileAvatarApi {
    @PUT
    Deferred<Response<ChangeProfileAvatar>> changeProfileAvatar(
        @Url String url,
        @Body ChangeProfileAvatar body
    );
}
