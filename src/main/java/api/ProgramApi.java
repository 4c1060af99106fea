/*
 * Declares Retrofit endpoints for workout programs, each taking its complete request URL through
 * @Url so callers build every path and query themselves. Every call returns a kotlinx Deferred
 * that the caller awaits, and request and response bodies are converted to and from the listed
 * DTOs by the Retrofit instance's converter.
 */
package api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.BasicValueBoolean;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.api.workout.programs.ZenvoDexDto;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedProgramList;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ProgramApi {
   /**
    * Calls typed Response<Unit> let the caller read the HTTP status and headers while discarding
    * the body, so success has to be checked on the Response rather than taken from a parsed value.
    */
   @PUT
   Deferred<Response<Unit>> updateProgramFlag(@Url String url, @Body BasicValueBoolean request);

   @GET
   Deferred<ProgramItemDetailsDto> getProgramItemDetails(@Url String url);

   @POST
   Deferred<Response<Unit>> saveProgramItemDetails(@Url String url, @Body ProgramItemDetailsDto request);

   @DELETE
   Deferred<Response<Unit>> deleteProgram(@Url String url);

   @GET
   Deferred<SelfAssignedProgramList> getSelfAssignedPrograms(@Url String url);

   @POST
   Deferred<Response<Unit>> saveWorkoutTemplate(@Url String url, @Body MyWorkoutTemplate request);

   @POST
   Deferred<Response<Unit>> confirmEvent(@Url String url, @Body EventValidateConfig validate);

   @POST
   Deferred<Response<Unit>> validateEvent(@Url String url, @Body EventValidateConfig validate);

   @GET
   Deferred<ZenvoDexDto> getProgramDetails(@Url String url);

   @POST
   Deferred<BasicValue> sendBasicValue(@Url String url, @Body BasicValue value);

   @GET
   Deferred<ZenvoDexDto> getZenvoDex(@Url String url);
}
