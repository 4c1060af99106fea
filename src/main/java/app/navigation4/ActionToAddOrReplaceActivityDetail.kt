/*
 * Describes one navigation step to the activity detail screen: the data class holds an int action,
 * the basic add-or-replace data and the chosen Activity, and the navigation component reads
 * actionId and arguments when navigating. Each read of arguments builds a new Bundle.
 */
package app.navigation4

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

/**
 * Navigation action carrying the replacement activity; arguments builds its arguments and actionId gives the
 * destination id.
 */
data class ActionToAddOrReplaceActivityDetail(
  val action: Int,
  val basicData: AddOrReplaceBasicData,
  val newActivity: Activity
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("action", this.action)
    // The checks test the declared class, not the runtime object, so the branch taken is fixed per
    // type, and Parcelable wins when a type implements both. If neither holds, reading arguments
    // throws, and navigating with this action fails.
    if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
      result.putParcelable("basicData", this.basicData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
      result.putSerializable("basicData", this.basicData as Serializable)
    } else {
      throw UnsupportedOperationException(AddOrReplaceBasicData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
      result.putParcelable("newActivity", this.newActivity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
      result.putSerializable("newActivity", this.newActivity as Serializable)
    } else {
      throw UnsupportedOperationException(Activity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int get() = R.id.actionToAddOrReplaceActivityDetail
}
