package c7

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics events of the Google Fit connection screen.
 */
object AnalyticsHelper {
    // The member refused the Google Fit permissions.
    fun logPermissionDenied(context: Context) {
        FirebaseAnalytics.getInstance(context).logEvent("Fit_Permission_Denied", null)
    }
}
