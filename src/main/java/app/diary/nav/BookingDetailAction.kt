/*
 * Describes navigation to the booking-detail destination with one InductionAssistantConfigData
 * argument, packed into a new Bundle each time arguments is read.
 */
package app.diary.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import java.io.Serializable

data class BookingDetailAction(
    val inductionConfigData: InductionAssistantConfigData
) : NavDirections {
    override val actionId = R.id.mainFragment_to_NavToDetailBooking
    override val arguments: Bundle
        get() = Bundle().also {
            // The check runs on the declared class, so the branch taken is the same for every
            // instance. Parcelable is tried first, so a class implementing both is stored as
            // Parcelable under the key "inductionConfigData".
            if (Parcelable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                it.putParcelable("inductionConfigData", inductionConfigData as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                it.putSerializable("inductionConfigData", inductionConfigData as Serializable)
            } else {
                // If the class implements neither interface, every read of arguments throws, so
                // navigation with this action fails.
                throw UnsupportedOperationException(
                    InductionAssistantConfigData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionToBookingDetailFragment(inductionConfigData=$inductionConfigData)"
}
