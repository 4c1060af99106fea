/*
 * Carries a BookingAction as navigation directions for the booking detail action, packing it into
 * a new Bundle under the key bookingAction each time arguments is read.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ActionShowBookingDetail(
    val bookingAction: BookingAction,
) : NavDirections {
    override val actionId: Int = R.id.action_show_booking_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so every call takes the
            // same branch.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putParcelable("bookingAction", this.bookingAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putSerializable("bookingAction", this.bookingAction as Serializable)
            } else {
                // The exception surfaces when arguments is read, not when the object is built.
                throw UnsupportedOperationException(
                    BookingAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
