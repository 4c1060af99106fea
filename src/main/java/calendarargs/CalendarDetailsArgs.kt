package calendarargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

/**
 * Launch arguments of CalendarDetailsActivity, read from the intent extras ActivityNavigator puts:
 * logType (the CalendarActivityType id) and one of session (with its two image URLs),
 * bookedActivity or exercise.
 */
data class CalendarDetailsArgs(
    val activityTypeId: Int,
    val session: Session? = null,
    val urlImage: String? = null,
    val urlImageBackground: String? = null,
    val bookedActivity: BookedActivity? = null,
    val exercise: Exercise? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putInt("logType", activityTypeId)
        putParcelable("session", session)
        putString("urlImage", urlImage)
        putString("urlImageBackground", urlImageBackground)
        putParcelable("bookedActivity", bookedActivity)
        putParcelable("exercise", exercise)
    }

    companion object {
        /** Missing extras read as absent (logType as 0). */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CalendarDetailsArgs {
            bundle.classLoader = CalendarDetailsArgs::class.java.classLoader
            return CalendarDetailsArgs(
                activityTypeId = bundle.getInt("logType", 0),
                session = bundle.getParcelable("session"),
                urlImage = bundle.getString("urlImage"),
                urlImageBackground = bundle.getString("urlImageBackground"),
                bookedActivity = bundle.getParcelable("bookedActivity"),
                exercise = bundle.getParcelable("exercise")
            )
        }
    }
}
