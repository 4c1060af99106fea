package training.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.training.calendar.ObservationsData;
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport;
import com.zalnerix.common.entities.api.training.calendar.RegisterActivityOrSportResponse;
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface CalendarApi {
    /**
     * This function updates a registered activity or sport
     */
    @PUT
    Deferred<Response<Unit>> updateRegisterActivityOrSport(@Url String endpoint,  @Body
        ParamsRegisterNewActivityOrSport params);

    /**
     * This function registers an activity or sport
     */
    @POST
    Deferred<RegisterActivityOrSportResponse> registerActivityOrSport(@Url String endpoint,
                                                                     @Body ParamsRegisterNewActivityOrSport params);

    /**
     * This function fetches the workouts in the calendar
     */
    @GET
    Deferred<WorkoutsInCalendar> fetchWorkoutsInCalendar(@Url String endpoint);

    /**
     * This function fetches the routine calendar
     */
    @GET
    Deferred<RoutineCalendar> fetchRoutineCalendar(@Url String endpoint);

    /**
     * This function fetches the observation list
     */
    @GET
    Deferred<ObservationsData> fetchObservations(@Url String endpoint);
}
