/*
 * Builds the same request as ActionToRegisterLogsInCalendarDetailsFragment under a separate class
 * name, with the same action id and the same "data" key; its arguments Bundle is built anew on
 * every read.
 */
package app.navigation3

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData

import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragmentAlt(
    val data: RegisterInCalendarDetailsData
) : NavDirections {
    override val actionId: Int = R.id.action_toRegisterLogsInCalendarDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // As in the other classes, Parcelable wins when RegisterInCalendarDetailsData
            // implements both interfaces, and a type with neither makes every read throw.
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

    /**
     * Replaces the generated data-class text, so this class prints as
     * ActionToRegisterLogsInCalendarDetailsFragment(data=...) rather than under its own name.
     */
    override fun toString(): String = "ActionToRegisterLogsInCalendarDetailsFragment(data=$data)"
}
