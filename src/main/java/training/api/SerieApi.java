package training.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.series.EditSerieData;
import com.zalnerix.common.entities.api.training.series.EditSerieList;
import com.zalnerix.common.entities.api.training.series.UpdateObservationsSerie;
import com.zalnerix.common.entities.api.training.series.UpdateTypeExecution;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * This interface provides the API functions to interact with series.
 */
public interface SerieApi {

    /**
     * This function creates a list of series.
     */
    @POST
    Deferred<EditSerieList> createSerieList(@Url String endpoint, @Body EditSerieList request);

    /**
     * This function fetches the data for a specific series.
     */
    @GET
    Deferred<EditSerieData> fetchSerieData(@Url String endpoint);

    /**
     * This function updates the observations for a serie.
     */
    @PUT
    Deferred<Response<Unit>> updateSerieObservations(@Url String endpoint,
                                                    @Body UpdateObservationsSerie serie);

    /**
     * This function updates a serie list.
     */
    @PUT
    Deferred<EditSerieList> updateSerieList(@Url String endpoint, @Body EditSerieList request);

    /**
     * This function submits a serie list.
     */
    @POST
    Deferred<Response<Unit>> submitSerieList(@Url String endpoint, @Body EditSerieList request);

    /**
     * This function updates the type of execution for an exercise.
     */
    @PUT
    Deferred<Response<Unit>> updateTypeExecution(@Url String endpoint,
                                                @Body UpdateTypeExecution params);
}
