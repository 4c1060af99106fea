package training.api;

import calls.ApiCall;

import com.zalnerix.common.entities.api.training.historical.HistoricalSessionsList;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HistoricalSessionsApi {

    @GET
    ApiCall<HistoricalSessionsList> fetchHistoricalSessions(@Url String endpoint);
}
