/*
 * Retrofit calls whose complete URL comes from the caller through @Url: a GET for workout blocks,
 * a POST carrying a QR machine request body, and a GET for a boolean response. Each returns a
 * Deferred to await.
 */
package remote.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.BooleanResponse;
import com.zalnerix.common.entities.api.integration.QRMachineRequest;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WorkoutApi {
    @GET
    Deferred<List<WorkoutBlockDetail>> fetchWorkoutBlocks(@Url String fullUrl);

    @POST
    Deferred<Unit> sendQrMachineRequest(@Url String fullUrl, @Body QRMachineRequest request);

    @GET
    Deferred<BooleanResponse> fetchBooleanResponse(@Url String fullUrl);
}
