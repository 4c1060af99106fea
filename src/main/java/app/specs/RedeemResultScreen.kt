/*
 * Replays the redeem dialog content with the arguments captured when it was created. The Composer
 * argument is passed through, and the incoming changed value is not used.
 */
package app.specs

import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

class RedeemResultScreen(
    val redeemData: RedeemViewData,
    val timeZoneId: String,
    val timeZoneData: TimeZoneData,
    val showWarning: Boolean,
    val startColor: Long,
    val endColor: Long,
    val onRedeemClick: () -> Unit,
    val onBack: () -> Unit,
    val onErrorAction: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Sets the lowest bit on the captured flags and passes them through updateChangedFlags.
        // For example, changedFlags = 0 goes in as 1, and changedFlags = 4 goes in as 5.
        val updatedFlags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        ScreenComposables.RedeemDialogContent(
            redeemData,
            timeZoneId,
            timeZoneData,
            showWarning,
            startColor,
            endColor,
            onRedeemClick,
            onBack,
            onErrorAction,
            composer,
            updatedFlags,
        )
    }
}
