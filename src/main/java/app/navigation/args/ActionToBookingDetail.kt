/*
 * Navigation directions for the action_to_booking_detail action; a fresh Bundle holding the
 * BookingAction under bookingAction is built on every read of arguments.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ActionToBookingDetail(
    val bookingAction: BookingAction
) : NavDirections {
    override val actionId: Int = R.id.action_to_booking_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when BookingAction is both Parcelable and Serializable, since it is
            // checked first.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putParcelable("bookingAction", this.bookingAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putSerializable("bookingAction", this.bookingAction as Serializable)
            } else {
                // Reading arguments throws here if BookingAction implements neither interface;
                // constructing the object does not.
                throw UnsupportedOperationException(
                    BookingAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
