/*
 * Describes the navigation step that carries sign-up data into the terms screen. actionId names
 * the destination, and arguments packs the registration data and center info into a Bundle under
 * fixed keys that the receiving side must read back unchanged.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.io.Serializable

data class ActionToStepsSignUp(
    val registerData: RegisterData,
    val centerToken: CenterRegisterInfo
) : NavDirections {
    override val actionId: Int = R.id.registerTermsFragment

    /**
     * A new Bundle is built on every read. Parcelable is checked before Serializable, so a type
     * implementing both goes through putParcelable, and a type implementing neither makes this
     * getter throw.
     */
    override val arguments: Bundle
        /**
         * Each cast is only reached after its matching isAssignableFrom check succeeds, so the
         * warning is suppressed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putParcelable("registerData", this.registerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterData::class.java)) {
                result.putSerializable("registerData", this.registerData as Serializable)
            } else {
                throw UnsupportedOperationException(RegisterData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putParcelable("centerToken", this.centerToken as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CenterRegisterInfo::class.java)) {
                result.putSerializable("centerToken", this.centerToken as Serializable)
            } else {
                throw UnsupportedOperationException(CenterRegisterInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
