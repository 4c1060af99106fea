package app.workout.exercise

import android.app.Activity
import app.ui.ScreenComposables
import app.workout.model.CalendarEditableEventData
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import kotlin.jvm.internal.Lambda

// Id 0 reads the selected event from the intent; any other id closes the screen with RESULT_OK.
class CalendarEventLambda(
    val activity: CalendarDetailEventEditableActivity,
    val id: Int
) : Lambda<CalendarEditableEventData?>(0), () -> CalendarEditableEventData? {

    /**
     * Id 0 returns null when the intent has no event under that key.
     */
    override fun invoke(): CalendarEditableEventData? {
        when (id) {
            0 -> {
                val intent = activity.intent
                return ScreenComposables.getParcelableExtraCompat(
                    intent,
                    "EVENT_SELECTED_KEY",
                    CalendarEditableEventData::class.java
                )
            }
            else -> {
                // The caller sees the edit as done.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return null
            }
        }
    }
}
