/*
 * Builds the navigation request for R.id.action_toAddOrReplaceActivity. It pairs that action id
 * with a Bundle holding the integer action and the basicData object, and the Bundle is rebuilt on
 * every read of arguments.
 */
package app.navigation3

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData

import java.io.Serializable

/**
 * As a data class, equality and hashCode cover only action and basicData; actionId is declared in
 * the body and is left out.
 */
data class ActionToAddOrReplaceActivity(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) : NavDirections {
    override val actionId: Int = R.id.action_toAddOrReplaceActivity

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("action", this.action)
            // The test runs on the declared class, not the instance, so the same branch is taken
            // on every call. A type implementing both interfaces goes in as Parcelable, and one
            // implementing neither makes each read throw.
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putParcelable("basicData", this.basicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putSerializable("basicData", this.basicData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AddOrReplaceBasicData::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
