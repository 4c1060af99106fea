/*
 * Declares the Retrofit calls for polls: fetching PollData, answering, resetting and changing
 * want-polls. Each call takes its full address through @Url, so the HTTP annotations carry no
 * path. Each returns a Deferred, which needs a call adapter for Deferred registered on the
 * Retrofit instance.
 */
package app.polls;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls;
import com.zalnerix.common.entities.api.polls.PollData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PollsApi {
    @GET
    Deferred<PollData> getPollData(@Url String url);

    @POST
    Deferred<Unit> answerPoll(@Url String url, @Body ParamsAnswerPoll params);

    @PUT
    Deferred<Unit> resetPoll(@Url String url);

    @PUT
    Deferred<Unit> changeWantPoll(@Url String url, @Body ParamsChangeWantPolls params);
}
