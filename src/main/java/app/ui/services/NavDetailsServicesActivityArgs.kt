package app.ui.services

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/**
 * Arguments of NavDetailsServicesActivity: the service's booking action, put under "bookingAction"
 * by the screen that opens it. Read through navArgs(), which calls [fromBundle] on the intent's
 * extras.
 */
data class NavDetailsServicesActivityArgs(val bookingAction: BookingAction) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavDetailsServicesActivityArgs {
            bundle.classLoader = NavDetailsServicesActivityArgs::class.java.classLoader
            // A missing key and an explicit null are both rejected, as a required argument.
            require(bundle.containsKey("bookingAction")) { "Required argument \"bookingAction\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val bookingAction = bundle.get("bookingAction") as BookingAction?
                ?: throw IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.")
            return NavDetailsServicesActivityArgs(bookingAction)
        }
    }
}
