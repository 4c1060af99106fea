/*
 * Declares Retrofit endpoints for workouts: starting and finishing a session, block, favourite and
 * validation updates, self-assigned workout lists, historical exercises, tags and exercise bank
 * versions. Each method receives its complete URL through @Url, so any paging or query parameters
 * must already be encoded in the string the caller passes, and each returns a Deferred to await.
 */
package api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.workout.HistoricalExerciseListDto;
import com.zalnerix.common.entities.api.workout.ResponseWorkoutId;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankVersions;
import com.zalnerix.common.entities.api.workout.selfassigned.EditMyWorkoutRequest;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutList;
import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig;
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface WorkoutApi {
   /**
    * Returns the parsed ResponseWorkoutId body rather than a Response wrapper, so the caller gets
    * the id directly.
    */
   @POST
   Deferred<ResponseWorkoutId> finishWorkout(@Url String url, @Body FinishWorkoutInCreateWorkout finishRequest);

   /**
    * Sends the whole list of blocks as one JSON array body, and the Unit result means no response
    * body is read into a value.
    */
   @PUT
   Deferred<Unit> updateWorkoutBlocks(@Url String url, @Body List<WorkoutBlockDetail> updateBlockRequest);

   /**
    * This is the one call here that wraps its DTO in Response, so the caller can read the status
    * and headers alongside the parsed versions.
    */
   @GET
   Deferred<Response<ExercisesBankVersions>> getExercisesBankVersions(@Url String url);

   @GET
   Deferred<WorkoutDataDto> getWorkoutData(@Url String url);

   @GET
   Deferred<HistoricalExerciseListDto> getHistoricalExercisesPage(@Url String url);

   @GET
   Deferred<SelfAssignedWorkoutList> getSelfAssignedWorkouts(@Url String url);

   @GET
   Deferred<WorkoutDataDto> getWorkoutDataSummary(@Url String url);

   @POST
   Deferred<Unit> createWorkoutFromTemplate(@Url String url, @Body MyWorkoutTemplate workoutTemplate);

   @PUT
   Deferred<Unit> updateWorkoutFavorite(@Url String url, @Body WorkoutFavoriteConfig favoriteConfig);

   @PUT
   Deferred<Unit> editSelfAssignedWorkout(@Url String url, @Body EditMyWorkoutRequest editWorkoutRequest);

   @PUT
   Deferred<Unit> updateWorkoutValidation(@Url String url, @Body WorkoutValidateConfig validateWorkout);

   @GET
   Deferred<SelfAssignedWorkoutList> getSelfAssignedWorkoutsPage(@Url String url);

   @GET
   Deferred<HistoricalExerciseListDto> getHistoricalExercises(@Url String url);

   @GET
   Deferred<TagList> getTags(@Url String url);

   @POST
   Deferred<ResponseWorkoutId> startWorkout(@Url String url);

   @GET
   Deferred<WorkoutDataDto> getWorkoutDataDetails(@Url String url);

   @DELETE
   Deferred<Unit> deleteWorkout(@Url String url);
}
