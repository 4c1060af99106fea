/*
 * Returns 3 only when the user is not a profile and the "healthconnect" system service exists; a
 * profile user or a missing service returns 1.
 */
package healthconnect

import android.content.Context
import android.os.UserManager

object HealthConnectAvailability {
    fun getAvailabilityStatus(context: Context): Int {
        val isPrimaryUser = !(context.getSystemService(Context.USER_SERVICE) as UserManager).isProfile
        val hasService = isPrimaryUser && context.getSystemService("healthconnect") != null

        return when {
            !isPrimaryUser -> 1
            hasService -> 3
            else -> 1
        }
    }
}
