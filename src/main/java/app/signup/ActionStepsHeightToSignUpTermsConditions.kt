/*
 * Holds the sign-up data and center info for the navigation action from the height step to the
 * terms screen. actionId identifies that action, and the arguments getter stores both values in a
 * Bundle made anew on each read. Each value is stored as Parcelable when its declared type
 * implements it, and otherwise as Serializable.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

data class ActionStepsHeightToSignUpTermsConditions(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId: Int = R.id.action_steps_height_to_signUpTermsConditions

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tested first, so it is used when a type has both interfaces. Once the
            // class check passes, the cast cannot fail, because the constructor type is non-null.
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                putParcelable("registerData", registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                putSerializable("registerData", registerData as Serializable)
            } else {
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
