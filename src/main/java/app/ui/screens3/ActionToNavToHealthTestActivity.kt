/*
 * Describes a navigation action that carries one HealthTestArguments value: NavController uses
 * actionId to find the action, and the Bundle from arguments, with the value under the key
 * healthTestArguments, goes to the destination.
 */
package app.ui.screens3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.health.R
import java.io.Serializable

data class ActionToNavToHealthTestActivity(
    val healthTestArguments: HealthTestArguments
) : NavDirections {
    override val actionId = R.id.action_to_nav_toHealthTestActivity
    override val arguments: Bundle
        get() {
            val result = Bundle()

            // The test checks the declared class, not the instance, so every call takes the same
            // branch; the exception is thrown only if the class is neither Parcelable nor
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(HealthTestArguments::class.java)) {
                result.putParcelable("healthTestArguments", this.healthTestArguments)
            } else if (Serializable::class.java.isAssignableFrom(HealthTestArguments::class.java)) {
                result.putSerializable("healthTestArguments", this.healthTestArguments as Serializable)
            } else {
                throw UnsupportedOperationException(HealthTestArguments::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
