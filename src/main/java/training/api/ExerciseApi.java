package training.api;

import kotlinx.coroutines.Deferred;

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
    Deferred<GetActivitiesAndSportsCenter> fetchActivitiesAndSportsCenter(@Url String endpoint);

    /**
     * This function fetches the exercise objective filter list
     */
    @GET
    Deferred<ExercisesObjectiveFilterList> fetchObjectiveFilters(@Url String endpoint);

    /**
     * This function adds exercises
     */
    @POST
    Deferred<Response<Unit>> addExercise(@Url String endpoint, @Body
        ArrayList<AddExercise> exercises);

    /**
     * This function replaces an exercise
     */
    @PUT
    Deferred<RoutineSession> replaceExercise(@Url String endpoint, @Body ReplaceExercise replaceExercise);
}
