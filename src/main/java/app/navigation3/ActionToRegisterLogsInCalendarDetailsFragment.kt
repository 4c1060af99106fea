/*
 * Builds the navigation request for R.id.action_toRegisterLogsInCalendarDetails, packing one
 * RegisterInCalendarDetailsData under the key "data" into a new Bundle on each read of arguments.
 */
package app.navigation3

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData

import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragment(
    val data: RegisterInCalendarDetailsData
) : NavDirections {
    override val actionId: Int = R.id.action_toRegisterLogsInCalendarDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried before Serializable. The class tested is fixed, so the result
            // never varies between calls, and the throw below fires only if the type implements
            // neither.
            if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(
                    RegisterInCalendarDetailsData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
