package remote.api;

import Ah.J_2;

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
    J_2<List<WorkoutBlockDetail>> fetchWorkoutBlocks(@Url String fullUrl);

    /**
     * The body is sent as the request body, and the call yields Unit because no response content
     * is read.
     */
    @POST
    J_2<Unit> sendQrMachineRequest(@Url String fullUrl, @Body QRMachineRequest request);

    @GET
    J_2<BooleanResponse> fetchBooleanResponse(@Url String fullUrl);
}
