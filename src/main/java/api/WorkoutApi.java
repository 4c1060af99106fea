package api;

import calls.ApiCall;

import result.EmptyResult;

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
   @POST
   ApiCall<ResponseWorkoutId> finishWorkout(@Url String url, @Body FinishWorkoutInCreateWorkout finishRequest);

   @PUT
   ApiCall<EmptyResult> updateWorkoutBlocks(@Url String url, @Body List<WorkoutBlockDetail> updateBlockRequest);

   /**
    * Only this method is wrapped in Response, so its caller can see headers and status codes.
    */
   @GET
   ApiCall<Response<ExercisesBankVersions>> getExercisesBankVersions(@Url String url);

   @GET
   ApiCall<WorkoutDataDto> getWorkoutData(@Url String url);

   @GET
   ApiCall<HistoricalExerciseListDto> getHistoricalExercisesPage(@Url String url);

   @GET
   ApiCall<SelfAssignedWorkoutList> getSelfAssignedWorkouts(@Url String url);

   @GET
   ApiCall<WorkoutDataDto> getWorkoutDataSummary(@Url String url);

   @POST
   ApiCall<EmptyResult> createWorkoutFromTemplate(@Url String url, @Body MyWorkoutTemplate workoutTemplate);

   @PUT
   ApiCall<EmptyResult> updateWorkoutFavorite(@Url String url, @Body WorkoutFavoriteConfig favoriteConfig);

   @PUT
   ApiCall<EmptyResult> editSelfAssignedWorkout(@Url String url, @Body EditMyWorkoutRequest editWorkoutRequest);

   @PUT
   ApiCall<EmptyResult> updateWorkoutValidation(@Url String url, @Body WorkoutValidateConfig validateWorkout);

   @GET
   ApiCall<SelfAssignedWorkoutList> getSelfAssignedWorkoutsPage(@Url String url);

   @GET
   ApiCall<HistoricalExerciseListDto> getHistoricalExercises(@Url String url);

   @GET
   ApiCall<TagList> getTags(@Url String url);

   /**
    * Starting a workout sends no body; the URL alone carries what is needed.
    */
   @POST
   ApiCall<ResponseWorkoutId> startWorkout(@Url String url);

   @GET
   ApiCall<WorkoutDataDto> getWorkoutDataDetails(@Url String url);

   @DELETE
   ApiCall<EmptyResult> deleteWorkout(@Url String url);
}
