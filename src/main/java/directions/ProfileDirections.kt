/*
 * Builds the NavDirections for the profile page's calendar-details action. The constructor and the
 * data class are private, so the companion factory is the only way to make one; a NavController
 * then reads actionId and the arguments Bundle.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.profile.R

/**
 * Directions of the profile page (nav_profile's mainProfileFragment): nav_to_calendar_details opens a
 * calendar entry's details (CalendarDetailsActivity, which reads logType and the session or exercise).
 */
class ProfileDirections private constructor() {

    private data class NavToCalendarDetails(
        val logType: Int,
        val session: Session? = null,
        val exercise: Exercise? = null,
        val idGym: Int = 0,
        val gymName: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.nav_to_calendar_details

        /**
         * This is a getter, so each read builds a new Bundle. A null session, exercise or gymName
         * is still stored under its key, with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("logType", logType)
                result.putParcelable("session", session)
                result.putParcelable("exercise", exercise)
                result.putInt("idGym", idGym)
                result.putString("gymName", gymName)
                return result
            }
    }

    companion object {
        fun navToCalendarDetails(
            logType: Int,
            session: Session? = null,
            exercise: Exercise? = null,
            idGym: Int = 0,
            gymName: String? = null,
        ): NavDirections = NavToCalendarDetails(logType, session, exercise, idGym, gymName)
    }
}
