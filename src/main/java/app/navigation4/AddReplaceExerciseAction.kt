/*
 * Navigation step to the add-or-replace exercise destination through a different graph action; its
 * arguments getter builds a new Bundle with the action code and basic data each time it is read.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

internal data class AddReplaceExerciseAction(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) : NavDirections {
    override val actionId: Int = R.id.to_addOrReplaceExercise3
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("action", action)
            // Parcelable wins when the class is both; the test reads the declared class, so the
            // branch never varies between calls, and implementing neither interface means an
            // UnsupportedOperationException from the getter.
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
        "ActionToAddReplaceExerciseFragment(action=$action, basicData=$basicData)"
}
