package tabs;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.login.fragment.SignUpLoginFragment;

/**
 * Written for SignUpLoginFragment (kind 6), which names it and no file holds: the selected tab is
 * remembered and its screen (the login or the sign-up form) put into the tabs' container.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final SignUpLoginFragment fragment;

    public TabSelectionListener(int kind, SignUpLoginFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.tabPosition = tab.getPosition();
        fragment.getChildFragmentManager().beginTransaction()
                .replace(2131362668, fragment.getCurrentFragment(), null)
                .commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
