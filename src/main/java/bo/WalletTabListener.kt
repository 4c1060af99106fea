package bo

import com.google.android.material.tabs.TabLayout
import com.zalnerix.wallet.fragment.WalletFragment

/** The wallet's tabs: a selected tab shows its fragment in the wallet's frame. */
class WalletTabListener(val fragment: WalletFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.setFragment(fragment.tabs[tab.position].second)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
