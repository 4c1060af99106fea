/*
 * Packages a sport replacement request for the navigation component, which takes actionId as the
 * action to run and arguments as the Bundle for the sport detail destination. Each read of
 * arguments builds a new Bundle with three entries.
 */
package app.navigation4

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

/**
 * Navigation action carrying the replacement sport; arguments serializes them and actionId names the
 * destination.
 */
data class ActionToAddOrReplaceSportDetail(
  val action: Int,
  val basicData: AddOrReplaceBasicData,
  val newSport: Sport
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // action is stored as a plain int under "action". The two objects follow, each put as
    // Parcelable or Serializable depending on what its declared class implements, and a class that
    // implements neither throws UnsupportedOperationException.
    result.putInt("action", this.action)
    if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
      result.putParcelable("basicData", this.basicData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
      result.putSerializable("basicData", this.basicData as Serializable)
    } else {
      throw UnsupportedOperationException(AddOrReplaceBasicData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Sport::class.java)) {
      result.putParcelable("newSport", this.newSport as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Sport::class.java)) {
      result.putSerializable("newSport", this.newSport as Serializable)
    } else {
      throw UnsupportedOperationException(Sport::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int get() = R.id.actionToAddOrReplaceSportDetail
}
