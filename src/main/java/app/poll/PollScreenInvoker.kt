/*
 * Packages a deferred call to showPollDialog as a Compose lambda. It stores every argument plus
 * the change and default masks, and on invoke it forwards them with the given composer, ignoring
 * the incoming integer.
 */
package app.poll

import V.t_2
import androidx.compose.runtime.Composer
import app.ui.ScreenComposables
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.reward.RewardsAppSetting
import kotlin.jvm.internal.Lambda

class PollScreenInvoker(
    val enabled: Boolean,
    val pollDataItem: PollDataItem,
    val activityName: String,
    val timeZone: TimeZoneData,
    val userName: String,
    val navigateTo: (Screens) -> Unit,
    val onVoteClicked: (Int) -> Unit,
    val onAnswerClicked: (value: Int) -> Unit,
    val rewardsAppSetting: RewardsAppSetting,
    val eventIdLong: Long,
    val pollIdLong: Long,
    val `$changed`: Int,
    val `$default`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // `$changed` or 1 sets the lowest bit of the stored mask before it goes through t_2.o, and
        // p2 is not used.
        ScreenComposables.showPollDialog(enabled,pollDataItem,activityName,timeZone,userName,navigateTo, onVoteClicked, onAnswerClicked,rewardsAppSetting,eventIdLong, pollIdLong,p1, t_2.o(`$changed` or 1),t_2.o(`$default`))
    }
}
