package repository

import android.content.Context
import app.account.usecase.LoginRepository
import app.media.BindingAdapters
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.reward.rewardsSettings.RedeemKt
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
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
        val url = BindingAdapters.getUrlApi(context, R.string.url_api) +
            context.getString(R.string.api_rewards_settings, loginRepository.loginPreferences.getIdSocio())
        val settings = rewardApi.getRewardsSettings(url).await()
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
}
