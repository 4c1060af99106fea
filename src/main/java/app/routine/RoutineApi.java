/*
 * Retrofit declaration of three routine endpoints; each call takes the full URL through @Url and
 * returns a coroutine Deferred.
 */
package app.routine;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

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
    public abstract Deferred<WorkoutTemplates> getWorkoutTemplates(@Url String url);

    /**
     * Returns the raw Response with a Unit body, so callers check the status instead of parsing a
     * payload.
     */
    @POST
    public abstract Deferred<Response<Unit>> assignRoutine(@Url String url, @Body AssignRoutine assignRoutine);

    @GET
    public abstract Deferred<RoutineSession> getRoutineSession(@Url String url);
}
