package api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The member's induction assistant progress, for the home card.
 */
public interface ChatApi {

    @GET
    Deferred<AssistantProgressData> getAssistantProgress(@Url String endpoint);
}
