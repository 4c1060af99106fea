package screens

import androidx.fragment.app.commit
import com.google.android.material.tabs.TabLayout
import com.proyecto.activeclub.R
import com.zalnerix.profile.ui.fragments.MainProfileFragment

/**
 * Written for the profile page, which names it (no file held it): a chosen tab shows its fragment
 * (MainProfileFragment.tabsProfile, in the tabs' order) in the page's frame.
 */
class ProfileTabListener(private val fragment: MainProfileFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.childFragmentManager.commit {
            replace(R.id.frame_main_profile, fragment.tabsProfile[tab.position])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
