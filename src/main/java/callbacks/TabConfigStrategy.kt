package callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tabs of a form's pager (kind 0 the induction form, 1 a questionnaire): one tab a page, a page
 * marker without text; selecting one shows its page.
 */
class TabConfigStrategy(private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
