package com.zalnerix.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bo.PlansAndCreditsFragment
import bo.PointsFragment
import bo.WalletTabListener
import com.google.android.material.tabs.TabLayout
import com.proyecto.activeclub.R
import presentation.rewards.WalletViewModel
import ki.FragmentWalletBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.NavController
import androidx.navigation.Navigation

class WalletFragment : Fragment() {

    /**
     * Builds the tabs in display order, and the first entry is shown initially. Points needs only
     * the center's member rewards. Plans and credits needs both the center's premium permission
     * and an active premium service on the user.
     */
    private inner class TabsBuilder :  () -> ArrayList<Pair<String, Fragment>> {
        override fun invoke(): ArrayList<Pair<String, Fragment>> {
            val tabs = arrayListOf<Pair<String, Fragment>>()
            if (viewModel.sessionRepository.getCenterData().centerPermission.isActiveRewardForMembers)
                tabs.add(
                    Pair(
                        getString(R.string.txt_points),
                        PointsFragment()
                    )
                )
            if (viewModel.sessionRepository.getCenterData().centerPermission.isActivePremium &&
                viewModel.sessionRepository.getUserData().isActiveServicePremiun
            )
                tabs.add(
                    Pair(
                        getString(R.string.txt_plans_and_credits),
                        PlansAndCreditsFragment()
                    )
                )

            return tabs
        }

    }

    /**
     * ViewModel for this fragment
     */
    private val viewModel: WalletViewModel by viewModel()

    /**
     * Delegated tabs
     */
    internal val tabs: ArrayList<Pair<String, Fragment>> by lazy(TabsBuilder())

    /**
     * Binding for this fragment
     */
    private lateinit var binding: FragmentWalletBinding

    private var contentBinding: NavController? = null

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * Inflates the [binding] variable from [inflater]
     * and returns the root of [binding]
     *
     * @param inflater [LayoutInflater]
     * @param container [ViewGroup]
     * @param savedInstanceState [Bundle] Saved instance state
     *
     * @return [View] for the root of this fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWalletBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Sets up the whole UI in this fragment and fills the [TabLayout]
     * with the available tabs and their selection handling
     *
     * @param view [View] Root of this fragment's layout
     * @param savedInstanceState [Bundle] Saved state of this app
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {    //TODO aquí se crea el contentbinding
        contentBinding = Navigation.findNavController(view)
        binding.headerAssistantWallet.setOnClickLeftListener {
            activity?.finish()
        }
        with(binding) {
            tvWalletNameUser.text = viewModel.getUserName()
            // Clears any tabs already in the layout so only the permitted ones appear.
            tabLayoutTabsFragment.removeAllTabs()
            // The lazy tab list is built once per fragment instance, so permission changes after
            // first access appear only once the fragment is recreated.
            tabs.forEach {
                tabLayoutTabsFragment.addTab(tabLayoutTabsFragment.newTab().apply {
                    text = it.first
                })
            }

            // Two tabs share the width evenly, while a single tab keeps its content width.
            tabLayoutTabsFragment.tabMode =
                if (tabs.size > 1) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE

            tabLayoutTabsFragment.addOnTabSelectedListener(WalletTabListener(this@WalletFragment))

            // The listener is attached after the tabs, so the automatic selection of the first tab
            // fires no callback and its fragment is shown here. With no permitted tabs there is
            // nothing to show, so the wallet closes.
            if (tabs.isNotEmpty()) {
                setFragment(tabs[INITIAL_TAB_INDEX].second)
            } else {
                activity?.finish()
            }
        }
    }

    /**
     * This function sets the current fragment to the fragment previously selected on the TabLayout
     * to show the selected information
     *
     * @param fragment [Fragment] The fragment where the TabLayout will move onto
     */
    internal fun setFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction().apply {
            replace(R.id.frame_main_wallet, fragment)
            commit()
        }
    }

}
