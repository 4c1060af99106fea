/*
 * Builds the navigation request for R.id.navToCalendarBookedActivityDetails, passing one
 * BookedActivity under the key "data" in a Bundle made afresh on each read of arguments.
 */
package app.navigation3

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.zalnerix.common.entities.api.training.BookedActivity

import java.io.Serializable

data class NavToCalendarBookedActivityDetails(
    val data: BookedActivity
) : NavDirections {
    override val actionId: Int = R.id.navToCalendarBookedActivityDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The interface test is on the BookedActivity class, not on the instance, so the same
            // branch runs on each call and a type with neither interface always throws.
            if (Parcelable::class.java.isAssignableFrom(BookedActivity::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookedActivity::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BookedActivity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
