/*
 * Retrofit interface for weight measurements, each call taking its full URL at runtime through
 * @Url. One GET reads SendMeasurementsProData, and three POSTs each send a body and return
 * Response<Unit>, so callers of the POSTs check status only.
 */
package app.network.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.health.ManualRegisterWeightData;
import com.zalnerix.common.entities.api.health.SendWeightMeasurementsData;
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WeightMeasurementsApi {

    /**
     * Returns the parsed body rather than a Response, so an HTTP error shows up as a failed
     * Deferred.
     */
    @GET
    Deferred<SendMeasurementsProData> fetchMeasurementsPro(@Url String savesMeasurements);

    @POST
    Deferred<Response<Unit>> postWeightMeasurements(
            @Url String url, @Body SendWeightMeasurementsData body
    );

    @POST
    Deferred<Response<Unit>> postMeasurementsPro(
            @Url String url, @Body SendMeasurementsProData body
    );

    @POST
    Deferred<Response<Unit>> postManualWeight(
            @Url String url, @Body ManualRegisterWeightData body
    );
}
