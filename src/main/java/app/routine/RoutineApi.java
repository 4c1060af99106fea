package app.routine;

import app.core.EmptyBody;
import app.network.ApiCall;

import com.zalnerix.common.entities.api.obsalin.AssignRoutine;
import com.zalnerix.common.entities.api.obsalin.WorkoutTemplates;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RoutineApi {
    @GET
    public abstract ApiCall<WorkoutTemplates> getWorkoutTemplates(@Url String url);

    /**
     * The body is wrapped in Response so the caller can read the HTTP status, even when the body
     * is empty.
     */
    @POST
    public abstract ApiCall<Response<EmptyBody>> assignRoutine(@Url String url, @Body AssignRoutine assignRoutine);

    @GET
    public abstract ApiCall<RoutineSession> getRoutineSession(@Url String url);
}
