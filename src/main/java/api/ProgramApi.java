package api;

import calls.ApiCall;

import result.EmptyResult;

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
   @PUT
   ApiCall<Response<EmptyResult>> updateProgramFlag(@Url String url, @Body BasicValueBoolean request);

   @GET
   ApiCall<ProgramItemDetailsDto> getProgramItemDetails(@Url String url);

   @POST
   ApiCall<Response<EmptyResult>> saveProgramItemDetails(@Url String url, @Body ProgramItemDetailsDto request);

   @DELETE
   ApiCall<Response<EmptyResult>> deleteProgram(@Url String url);

   @GET
   ApiCall<SelfAssignedProgramList> getSelfAssignedPrograms(@Url String url);

   @POST
   ApiCall<Response<EmptyResult>> saveWorkoutTemplate(@Url String url, @Body MyWorkoutTemplate request);

   @POST
   ApiCall<Response<EmptyResult>> confirmEvent(@Url String url, @Body EventValidateConfig validate);

   @POST
   ApiCall<Response<EmptyResult>> validateEvent(@Url String url, @Body EventValidateConfig validate);

   @GET
   ApiCall<ZenvoDexDto> getProgramDetails(@Url String url);

   @POST
   ApiCall<BasicValue> sendBasicValue(@Url String url, @Body BasicValue value);

   @GET
   ApiCall<ZenvoDexDto> getZenvoDex(@Url String url);
}
