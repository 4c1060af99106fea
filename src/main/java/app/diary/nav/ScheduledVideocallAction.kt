/*
 * Describes navigation to the scheduled-videocall destination with one BookingAction argument. It
 * uses the same "bookingAction" key and packing rules as ExternalActivityAction, but a different
 * destination action.
 */
package app.diary.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ScheduledVideocallAction(
    val bookingAction: BookingAction,
) : NavDirections {
    override val actionId = R.id.mainFragment_to_NavToScheduledVideocall
    override val arguments: Bundle
        get() = Bundle().also {
            // Parcelable is checked before Serializable on the declared class, so every instance
            // takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                it.putParcelable("bookingAction", bookingAction as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                it.putSerializable("bookingAction", bookingAction as Serializable)
            } else {
                // If BookingAction implements neither interface, reading arguments throws, which
                // stops navigation through this action.
                throw UnsupportedOperationException(
                    BookingAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionMainDiaryToNavToScheduledVideocall(bookingAction=$bookingAction)"
}
