package listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData

/**
 * Written for InductionFormObserver: the first commit names it and holds no file for it. The
 * induction form's way on to the induction assistant (action n2131361879), with the member's
 * onboarding tasks in the config under "inductionConfigData".
 */
data class AdsViewModel(val inductionConfigData: InductionAssistantConfigData) : NavDirections {
    override val actionId: Int = 2131361879

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("inductionConfigData", inductionConfigData) }
}
