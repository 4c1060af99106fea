/*
 * Rebuilds the induction assistant list arguments from a Bundle. The task list key must be
 * present, though its value may be null. navToHome falls back to false when it is absent.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask

data class InductionAssistantListFragmentArgs(
    val onBoardingTaskList: Array<OnBoardingTask>?,
    val navToHome: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InductionAssistantListFragmentArgs {
            // Setting the class loader lets the parcelable tasks be unpacked with this app's
            // classes.
            bundle.classLoader = InductionAssistantListFragmentArgs::class.java.classLoader
            val __onBoardingTaskList: Array<OnBoardingTask>?
            if (bundle.containsKey("onBoardingTaskList")) {
                // Each element is cast to OnBoardingTask, so an element of another type throws
                // ClassCastException; a stored null array gives null.
                val onBoardingTaskList = bundle.getParcelableArray("onBoardingTaskList")
                    ?.map { it as OnBoardingTask }
                    ?.toTypedArray()
                __onBoardingTaskList = onBoardingTaskList
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingTaskList\" is missing and does not have an android:defaultValue")
            }
            val navToHome = if (bundle.containsKey("navToHome")) {
                bundle.getBoolean("navToHome")
            } else {
                false
            }
            return InductionAssistantListFragmentArgs(__onBoardingTaskList, navToHome)
        }
    }
}
