/*
 * Navigation step to the add-or-replace destination: actionId selects the graph edge, and the
 * arguments getter packs the action code and basic data into a new Bundle on every read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

internal data class AddOrReplaceActivityAction(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) : NavDirections {
    override val actionId: Int = R.id.to_addOrReplaceExercise2
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("action", action)
            // The path is chosen from the declared class rather than the instance, so it is fixed
            // for every call; a class that is neither Parcelable nor Serializable makes every
            // arguments read throw.
            @Suppress("UNCHECKED_CAST")
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                putParcelable("basicData", basicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                putSerializable("basicData", basicData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AddOrReplaceBasicData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionToAddOrReplaceActivity(action=$action, basicData=$basicData)"
}
