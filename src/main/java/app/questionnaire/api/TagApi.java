/*
 * Retrofit calls for a questionnaire: reading its state, its saved answers and its form details,
 * and sending answers either by POST or by PUT with the same body type. Every call takes its full
 * target from the @Url argument and returns a Deferred for coroutine callers to await.
 */
package app.questionnaire.api;

import com.zalnerix.common.entities.api.Form;
import com.zalnerix.common.entities.api.questionnaire.AnswersNormalQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface TagApi {

    @GET
    Deferred<StateQuestionnaire> getQuestionnaireState(@Url String url);


    @GET
    Deferred<AnswersNormalQuestionnaire> getAnswers(@Url String url);

    @GET
    Deferred<Form> getFormDetails(@Url String url);

    @POST
    Deferred<Response<Unit>> postAnswers(@Url String url, @Body AnswersNormalQuestionnaire answers);


    @PUT
    Deferred<Response<Unit>> putAnswers(@Url String url, @Body AnswersNormalQuestionnaire answers);

}
