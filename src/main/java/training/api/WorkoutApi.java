package training.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.CancelWorkout;
import com.zalnerix.common.entities.api.training.DeleteExerciseList;
import com.zalnerix.common.entities.api.training.ValidateWorkoutRequest;
import com.zalnerix.common.entities.api.training.sessions.SessionResume;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface WorkoutApi {
    /**
     * This function validates the workout
     */
    @PUT
    Deferred<Response<RoutineSession>> validateWorkout(@Url String endpoint, @Body
        ValidateWorkoutRequest session);

    /**
     * This function fetches the resume for a specific session
     */
    @GET
    Deferred<SessionResume> fetchSessionResume(@Url String endpoint);

    /**
     * This function cancels a training session
     */
    @POST
    Deferred<Response<Unit>> cancelWorkout(@Url String endpoint, @Body
        CancelWorkout request);

    /**
     * This function deletes the exercises in a workout
     */
    @POST
    Deferred<Response<RoutineSession>> deleteExercises(@Url String endpoint, @Body
        DeleteExerciseList exercisesToDelete);

    /**
     * This function fetches a workout
     */
    @GET
    Deferred<RoutineSession> fetchWorkout(@Url String endpoint);
}
