package sessions

import com.zalnerix.common.entities.api.training.Session

/**
 * Written for the profile's calendar tab (MainProfileFragment.onSessionClick reads it; no file held
 * it): a routine session of the calendar with the gym it was done at.
 */
data class CalendarSessionItem(
    val session: Session?,
    val idGym: Int = 0,
    val gymName: String? = null,
)
