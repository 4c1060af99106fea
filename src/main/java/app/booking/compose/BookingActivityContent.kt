/*
 * Shows the booking action screen of a BookingActivity as a composable function object, with
 * caseIndex choosing the branch. Any index other than 0 wraps a new index-0 instance in
 * ScreenComposables.ThemedContainer, so the outer instance supplies the container and the inner
 * one renders the content. The inner branch reads the ScheduleData extra "bookingActionData" from
 * the activity's intent and passes it to BindingAdapters.bindActionContent together with a
 * remembered BookingActivityActions callback. Both branches skip their work when Compose reports
 * no change.
 */
package app.booking.compose

import app.media.BindingAdapters
import app.ui.ScreenComposables
import bookingui.BookingActivityActions
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer

class BookingActivityContent(
    private val activity: BookingActivity,
    private val caseIndex: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    private fun renderContent(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The masked flags are compared first, so work is skipped only when (changed and
                // 0xb) equals 2 and composer.skipping is true. For example, changed 0b0110 gives 2
                // and can skip, while 0b0011 gives 3 and always renders.
                if (changed and 0xb != 2 || !composer.skipping) {
                    val data = ScreenComposables.getParcelableExtraCompat(
                        activity.intent,
                        "bookingActionData",
                        ScheduleData::class.java
                    )
                    val composerImpl = composer
                    // Remembered callback, recreated when the activity instance changes
                    composerImpl.startReplaceableGroup(323971993)
                    val activityChanged = composerImpl.changed(activity)
                    var remembered = composerImpl.rememberedValue()
                    // A new BookingActivityActions(2, activity) is stored on first composition,
                    // when the slot still holds Composer.Empty, or when a different activity is
                    // passed. This way the callback is rebuilt for the current activity instead of
                    // keeping the old one.
                    if (activityChanged || remembered === Composer.Empty) {
                        remembered = BookingActivityActions(2, activity)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onActionOpen = remembered as Function0<*>
                    composerImpl.endReplaceableGroup()
                    BindingAdapters.bindActionContent(
                        onActionOpen,
                        data,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composerImpl,
                        0,
                        124
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (changed and 0xb != 2 || !composer.skipping) {
                    ScreenComposables.ThemedContainer(
                        composableLambda(
                            composer,
                            1629207890,
                            true,
                            BookingActivityContent(activity, 0)
                        ),
                        composer,
                        0b0110
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
