/*
 * Describes the navigation action to the weight details screen, carrying an optional WeightData
 * and a required WeightDetailsType. Each read of arguments builds a new Bundle and writes both
 * values under their own keys, so those two keys are what the destination has to read.
 */
package app.ui.screens3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import com.zalnerix.health.R
import java.io.Serializable

data class ActionToWeightDetails(
    val basculeWeightData: WeightData?,
    val weightDetailsType: WeightDetailsType
) : NavDirections {
    override val actionId = R.id.action_to_weightDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null basculeWeightData is still written, because the nullable cast passes null
            // through, so the key is present with a null value rather than missing.
            if (Parcelable::class.java.isAssignableFrom(WeightData::class.java)) {
                result.putParcelable("basculeWeightData", this.basculeWeightData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(WeightData::class.java)) {
                result.putSerializable("basculeWeightData", this.basculeWeightData as Serializable?)
            } else {
                throw UnsupportedOperationException(WeightData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // This uses the same declared-class dispatch as the data; the value is never null
            // here, so the non-null casts cannot meet null.
            if (Parcelable::class.java.isAssignableFrom(WeightDetailsType::class.java)) {
                result.putParcelable("weightDetailsType", this.weightDetailsType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WeightDetailsType::class.java)) {
                result.putSerializable("weightDetailsType", this.weightDetailsType as Serializable)
            } else {
                throw UnsupportedOperationException(WeightDetailsType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
