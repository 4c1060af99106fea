/*
 * Retrofit interface for reward endpoints, in which every method takes its full request URL
 * through @Url rather than a path fixed in an annotation.
 */
package rewards.api;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;

import com.zalnerix.common.entities.api.reward.history.RewardsHistory;
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailable;
import com.zalnerix.common.entities.api.reward.referrals.Referrals;
import com.zalnerix.common.entities.api.reward.requiredReward.RewardParams;
import com.zalnerix.common.entities.api.reward.rewardsSettings.RewardsSettings;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface RewardApi {

    /**
     * Response<Unit> exposes the HTTP status and headers but parses no body; callers check
     * isSuccessful themselves.
     */
    @POST
    Deferred<Response<Unit>> postRequest(@Url String url);

    @GET
    Deferred<RedeemAvailable> getRedeemAvailable(@Url String url);

    /**
     * The RewardParams body is serialized by whichever converter the Retrofit instance is built
     * with.
     */
    @PUT
    Deferred<Response<Unit>> updateRewardParams(@Url String url, @Body RewardParams param);

    @GET
    Deferred<RewardsHistory> getRewardsHistory(@Url String url);

    @POST
    Deferred<Response<Unit>> postAction(@Url String url);

    @GET
    Deferred<Referrals> getReferrals(@Url String url);

    @GET
    Deferred<RewardsSettings> getRewardsSettings(@Url String url);
}
