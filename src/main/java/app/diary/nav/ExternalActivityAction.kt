/*
 * Describes navigation to the external-activity destination, carrying one BookingAction that is
 * rebuilt into a new Bundle on every read of arguments.
 */
package app.diary.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ExternalActivityAction(
    val bookingAction: BookingAction
) : NavDirections {
    override val actionId = R.id.mainFragment_to_NavToExternalActivity
    override val arguments: Bundle
        get() = Bundle().also {
            // Parcelable wins over Serializable when a class implements both. The receiving screen
            // must read the "bookingAction" key with the matching getter.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                it.putParcelable("bookingAction", bookingAction as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                it.putSerializable("bookingAction", bookingAction as Serializable)
            } else {
                // Thrown whenever arguments is read if BookingAction implements neither interface.
                throw UnsupportedOperationException(
                    BookingAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionToNavToExternalActivity(bookingAction=$bookingAction)"
}
