/*
 * Shows the member's rewards points. It starts a home load and, separately, writes the points from
 * every homeState emission into the text view.
 */
package bo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.rewards.RewardsHomeViewModel2
import com.proyecto.activeclub.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The wallet's points tab: the member's rewards points, from the rewards home. */
class PointsFragment : Fragment() {

    private val viewModel: RewardsHomeViewModel2 by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallet_points, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val points = ViewCompat.requireViewById<TextView>(view, R.id.tv_wallet_points)
        // Loading gets its own coroutine, so the collector below starts without waiting for
        // loadHome to return, and both end with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs on every view creation, so each new view of this fragment triggers a load.
            viewModel.loadHome()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.homeState.collect { points.text = getString(R.string.rewards_points, it.points) }
        }
    }
}
