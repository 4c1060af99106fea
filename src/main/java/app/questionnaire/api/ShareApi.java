/*
 * Retrofit calls for reading a form and posting its answers; each takes its full target from the
 * @Url argument and returns a Deferred to await, and postForm's Response<Unit> exposes the HTTP
 * status with no body to read.
 */
package app.questionnaire.api;

import com.zalnerix.common.entities.api.Form;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ShareApi {
    @POST
    Deferred<Response<Unit>> postForm(
            @Url String url,
            @Body ArrayList<FormMapper.FormResponse> answers
    );
    @GET
    Deferred<Form> getForm(@Url String url);

}
