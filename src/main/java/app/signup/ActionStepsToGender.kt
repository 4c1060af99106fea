/*
 * Carries a RegisterData and a CenterRegisterInfo from the blank steps fragment to the gender step
 * as Navigation Component directions. actionId names the navigation action, and arguments packs
 * both values into a fresh Bundle under the keys the target destination reads.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

class ActionStepsToGender(
        val registerData: RegisterData,
        val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId: Int get() = R.id.action_ActionStepsBlankFragmentToStepsGender

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither makes reading arguments throw
        // UnsupportedOperationException, so no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
            result.putParcelable("registerData", this.registerData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
            result.putSerializable("registerData", this.registerData as Serializable)
        } else {
            throw UnsupportedOperationException(RegisterData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
            result.putParcelable("centerToken", this.centerToken as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
            result.putSerializable("centerToken", this.centerToken as Serializable)
        } else {
            throw UnsupportedOperationException(CenterRegisterInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * equals and hashCode both use only the two arguments, so two directions holding equal data
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionStepsToGender

        if (registerData != other.registerData) return false
        if (centerToken != other.centerToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = registerData.hashCode()
        // The hash is 31 times the hash of registerData plus the hash of centerToken; for example,
        // hashes 2 and 5 give 67.
        result = 31 * result + centerToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionStepsBlankFragmentToStepsGender(registerData=$registerData, centerToken=$centerToken)"
    }
}
