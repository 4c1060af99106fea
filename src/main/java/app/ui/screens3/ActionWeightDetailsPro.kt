/*
 * Describes the navigation action to the pro weight details screen. It carries one non-null
 * WeightDataPro, which each read of arguments writes into a fresh Bundle under the key weightData,
 * as Parcelable or Serializable depending on which the class implements, and it throws
 * UnsupportedOperationException if the class implements neither.
 */
package app.ui.screens3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.health.R
import java.io.Serializable

data class ActionWeightDetailsPro(
    val weightData: WeightDataPro
) : NavDirections {
    override val actionId = R.id.action_weight_details_pro
    override val arguments: Bundle
        get() {
            val result = Bundle()

            if (Parcelable::class.java.isAssignableFrom(WeightDataPro::class.java)) {
                result.putParcelable("weightData", this.weightData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WeightDataPro::class.java)) {
                result.putSerializable("weightData", this.weightData as Serializable)
            } else {
                throw UnsupportedOperationException(WeightDataPro::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
