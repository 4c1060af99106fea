package screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.profile.R

/**
 * The profile calendar's date tap (nav_profile's nav_to_calendar): logging what was done on that day
 * (RegisterLogsInCalendarActivity, which reads "timeInMillis").
 */
data class NavToCalendarAction(val timeInMillis: Long) : NavDirections {
    override val actionId: Int = R.id.nav_to_calendar

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("timeInMillis", timeInMillis)
            return result
        }
}
