package training.api;

import calls.ApiCall;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.addreplace.AddExercise;
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.ReplaceExercise;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ExerciseApi {

    /**
     * This function fetches the activity and sport center filter list
     */
    @GET
    ApiCall<GetActivitiesAndSportsCenter> fetchActivitiesAndSportsCenter(@Url String endpoint);

    /**
     * This function fetches the exercise objective filter list
     */
    @GET
    ApiCall<ExercisesObjectiveFilterList> fetchObjectiveFilters(@Url String endpoint);

    /**
     * This function adds exercises
     */
    @POST
    ApiCall<Response<Unit>> addExercise(@Url String endpoint, @Body
        ArrayList<AddExercise> exercises);

    /**
     * This function replaces an exercise
     */
    @PUT
    ApiCall<RoutineSession> replaceExercise(@Url String endpoint, @Body ReplaceExercise replaceExercise);
}
