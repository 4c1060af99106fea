package calendarargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Launch arguments of RegisterLogsInCalendarActivity: the day to register logs on, as epoch
 * milliseconds under "timeInMillis".
 */
data class RegisterLogsArgs(
    val timeInMillis: Long
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putLong("timeInMillis", timeInMillis) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterLogsArgs {
            bundle.classLoader = RegisterLogsArgs::class.java.classLoader
            require(bundle.containsKey("timeInMillis")) { "Required argument \"timeInMillis\" is missing" }
            return RegisterLogsArgs(bundle.getLong("timeInMillis"))
        }
    }
}
