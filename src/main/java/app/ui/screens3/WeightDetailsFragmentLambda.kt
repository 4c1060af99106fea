/*
 * Runs one of three navigation steps for the weight details screen, chosen by the kind fixed at
 * construction. Each step reads navController and activity at call time and skips any that is
 * null.
 */
package app.ui.screens3

import android.os.Bundle
import com.zalnerix.health.R
import com.zalnerix.health.ui.fragments.WeightDetailsFragment

/**
 * Navigation actions of [WeightDetailsFragment]: [kind] 0 returns to the health screen,
 * 1 pops back and finishes the activity, any other value dispatches a back press.
 */
class WeightDetailsFragmentLambda(private val fragment: WeightDetailsFragment, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.navController?.apply {
                    // Navigation happens only while the current destination is the measurement
                    // detail screen, so a call from elsewhere does nothing.
                    if (currentDestination?.id == R.id.nav_healthMeasurementDetailFragment) {
                        navigate(R.id.nav_healthFragment)
                    }
                }
            }

            1 -> {
                fragment.navController?.apply {
                    val args = Bundle()
                    // Checking for the action first keeps navigate from throwing when the current
                    // destination lacks it; finish runs either way.
                    if (currentDestination?.getAction(R.id.action_popBack) != null) {
                        navigate(R.id.action_popBack, args)
                    }
                }
                fragment.activity?.finish()
            }

            else -> {
                val activity = fragment.activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
