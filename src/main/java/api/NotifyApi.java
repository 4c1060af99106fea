package api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.DiaryActivityData;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The diary card's activity summary; the path carries no member id.
 */
public interface NotifyApi {

    @GET
    Deferred<DiaryActivityData> getDiaryActivity(@Url String endpoint);
}
