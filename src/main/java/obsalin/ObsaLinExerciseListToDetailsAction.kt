package obsalin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R

/**
 * Navigation action from the self-training exercise list to one exercise's details; the argument
 * key must match the one the details screen's arguments read.
 */
data class ObsaLinExerciseListToDetailsAction(
    val args: ObsaLinExerciseDetailsInfo
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_obsaLinListExerciseDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelable("args", this.args)
            return result
        }
}
