/*
 * Retrofit GET whose full URL comes from the caller, returning the historical sessions list as a
 * Deferred.
 */
package training.api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HistoricalSessionsApi {

    @GET
    Deferred<HistoricalSessionsList> fetchHistoricalSessions(@Url String endpoint);
}
