/*
 * Wraps the sign-up data and center info as the navigation action from the birthdate step to the
 * height step. actionId names the action in the navigation graph, and arguments turns both values
 * into a fresh Bundle on every read. Only the two constructor values take part in data-class
 * equality and copy.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

data class ActionStepsBirthdateToStepsHeight(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId: Int = R.id.action_steps_birthdate_to_steps_height

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                putSerializable("registerData", registerData as Serializable)
            } else {
                // This is reached only when RegisterData is neither Parcelable nor Serializable.
                // It throws on each read of arguments, not when the object is built.
                throw UnsupportedOperationException(RegisterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                putParcelable("centerToken", centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                putSerializable("centerToken", centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(CenterRegisterInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
