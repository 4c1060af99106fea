package app.ui.screens3

import android.os.Bundle
import com.zalnerix.health.R
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment

/**
 * Navigation actions of [WeightDetailsProFragment]: [kind] 0 dispatches a back press,
 * 1 returns to the health screen, any other value navigates to the health measurement and finishes the activity.
 */
class WeightDetailsProFragmentLambda(private val fragment: WeightDetailsProFragment, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = fragment.activity
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            1 -> {
                fragment.navController?.apply {
                    // Does nothing unless the current destination is the measurement detail
                    // screen.
                    if (currentDestination?.id == R.id.nav_healthMeasurementDetailFragment) {
                        navigate(R.id.nav_healthFragment)
                    }
                }
            }

            else -> {
                fragment.navController?.apply {
                    val args = Bundle()
                    // Checked before navigating, since an action missing from the current
                    // destination would throw.
                    if (currentDestination?.getAction(R.id.actionToHealthMeasurementFromHealth) != null) {
                        navigate(R.id.actionToHealthMeasurementFromHealth, args)
                    }
                }

                // The activity is finished whether or not the navigation took place.
                fragment.activity?.finish()
            }
        }
    }
}
