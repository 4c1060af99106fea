package repository

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.BindingAdapters
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.reward.history.RewardsHistoryItemKt
import com.zalnerix.common.entities.api.reward.redeemAvailable.RedeemAvailableItemKt
import com.zalnerix.common.entities.api.reward.referrals.ReferralsItemKt
import com.zalnerix.common.entities.api.reward.rewardsSettings.RedeemKt
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import common.result.Error
import common.result.Result
import common.result.Success
import rewards.api.RewardApi

/**
 * The signed-in member's rewards, from the rewards API; every failure is returned as Error
 * instead of being thrown.
 */
class RewardsRepository(
    private val context: Context,
    private val rewardApi: RewardApi,
    private val loginRepository: LoginRepository,
) {
    /**
     * The rewards home: the member's points, the rewards they can redeem and their ambassador
     * link, from the member's rewards settings.
     */
    suspend fun getHomeRewards(): Result<RewardsHomeState> = try {
        val settings = rewardApi.getRewardsSettings(memberUrl(R.string.api_rewards_settings)).await()
        Success(
            RewardsHomeState(
                loading = false,
                points = settings.points.toString(),
                urlAmbassador = settings.urlAmbassador,
                listRedeem = settings.redeem.map { RedeemKt.toRedeemViewData(it) },
            )
        )
    } catch (e: Exception) {
        Error(e)
    }

    /** The member's rewards URL for this path (member id from the login). */
    private fun memberUrl(path: Int): String =
        BindingAdapters.getUrlApi(context, R.string.url_api) +
            context.getString(path, loginRepository.loginPreferences.getIdSocio())

    /** The member's points history (app.rewards.RewardsHomeViewModel). */
    suspend fun getRewardsHistory(): Result<List<RewardHistory>> = try {
        Success(rewardApi.getRewardsHistory(memberUrl(R.string.api_rewards_history)).await()
            .map { RewardsHistoryItemKt.toRewardHistory(it) })
    } catch (e: Exception) {
        Error(e)
    }

    /** The rewards the member can redeem (app.rewards.RedeemLabelViewModel). */
    suspend fun getRewardsData(): Result<List<RewardRedeemProduct>> = try {
        Success(rewardApi.getRedeemAvailable(memberUrl(R.string.api_rewards_redeem_available)).await()
            .map { RedeemAvailableItemKt.toRewardRedeemProduct(it) })
    } catch (e: Exception) {
        Error(e)
    }

    /** The guests the member invited (app.rewards.RewardsListViewModel's referrals). */
    suspend fun getRewardsList(): Result<List<ReferralData>> = try {
        Success(rewardApi.getReferrals(memberUrl(R.string.api_rewards_referrals)).await()
            .map { ReferralsItemKt.toReferrals(it) })
    } catch (e: Exception) {
        Error(e)
    }
}
