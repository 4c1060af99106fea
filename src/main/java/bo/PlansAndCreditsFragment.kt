/*
 * Shows the member's wallet credit count and a list of their subscribed plans. Both are redrawn
 * from each state the WalletViewModel emits while the fragment's view exists.
 */
package bo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.proyecto.activeclub.R
import com.zalnerix.common.entities.api.wallet.PlanSubscription
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.rewards.WalletViewModel

/** The wallet's plans and credits tab: the member's credits and the plans they are subscribed to. */
class PlansAndCreditsFragment : Fragment() {

    private val viewModel: WalletViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallet_plans_credits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val credits = ViewCompat.requireViewById<TextView>(view, R.id.tv_wallet_credits)
        val plans = ViewCompat.requireViewById<LinearLayout>(view, R.id.ly_wallet_plans)
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // the captured views are not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiStateFlow.collect { state ->
                credits.text = getString(R.string.wallet_credits, state.credits)
                // The plan rows are rebuilt from scratch on every emission, so an empty
                // subscription list leaves the container empty.
                plans.removeAllViews()
                state.listSubscription.forEach {
                    val plan = it as PlanSubscription
                    plans.addView(TextView(requireContext()).apply {
                        // Null parts are dropped, so a plan with a title and no subtitle shows one
                        // line, and a plan with both shows two.
                        text = listOfNotNull(plan.title, plan.subtitle).joinToString("\n")
                        setPadding(0, 16, 0, 16)
                    })
                }
            }
        }
    }
}
