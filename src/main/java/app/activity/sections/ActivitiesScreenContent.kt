/*
 * Restarts the activities screen composable by calling BookingComponents.ActivitiesScreen again
 * with the arguments it captured.
 */
package app.activity.sections

import app.media.BookingComponents
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import runtime.ComposeUtils
import androidx.compose.runtime.Composer

class ActivitiesScreenContent(
    val centerId: Long,
    val title: String,
    val activityType: Int,
    val center: GetActivitiesAndSportsCenter?,
    val onItemClick: (Any?) -> Unit,
    val onSportClick: (Any?) -> Unit,
    val onServiceClick: (Any?) -> Unit,
    val onActivityClick: (Any?) -> Unit,
    val onBack: () -> Unit,
    val changed: Int,
    val flags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The invoke parameter changed is not forwarded. Instead the stored changed value gets its
        // lowest bit set and goes through ComposeUtils.updateChangedFlags, while flags passes
        // unchanged.
        BookingComponents.ActivitiesScreen(
            centerId,
            title,
            activityType,
            center,
            onItemClick,
            onSportClick,
            onServiceClick,
            onActivityClick,
            onBack,
            composer,
            ComposeUtils.updateChangedFlags(this.changed or 1),
            flags,
        )
    }
}
