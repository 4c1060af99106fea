package api;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.home.ProgramResumeData;
import com.zalnerix.common.entities.api.home.WorkoutResumeData;
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The member's workout, workout v2 and program resumes, for the home card. The v2 and program
 * resumes come wrapped in Response so callers can tell a 204 (nothing to resume) apart.
 */
public interface ProfileApi {

    @GET
    Deferred<WorkoutResumeData> getWorkoutResume(@Url String endpoint);

    @GET
    Deferred<Response<WorkoutV2ResumeData>> getWorkoutV2Resume(@Url String endpoint);

    @GET
    Deferred<Response<ProgramResumeData>> getProgramResume(@Url String endpoint);
}
