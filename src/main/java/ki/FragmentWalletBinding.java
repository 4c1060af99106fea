/*
 * Holds fragment_wallet's views: inflate builds the layout with no parent and passes it to bind,
 * which casts the root and looks up each child by id once, so later reads are plain field reads.
 */
package ki;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.proyecto.activeclub.R;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

/**
 * Binding of fragment_wallet (WalletFragment): the header, the member's name, the tabs and the
 * frame the selected tab's fragment is shown in.
 */
public final class FragmentWalletBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final HeaderAssistant headerAssistantWallet;
    public final TextView tvWalletNameUser;
    public final TabLayout tabLayoutTabsFragment;
    public final FrameLayout frameMainWallet;

    private FragmentWalletBinding(LinearLayout rootView, HeaderAssistant headerAssistantWallet, TextView tvWalletNameUser,
            TabLayout tabLayoutTabsFragment, FrameLayout frameMainWallet) {
        this.rootView = rootView;
        this.headerAssistantWallet = headerAssistantWallet;
        this.tvWalletNameUser = tvWalletNameUser;
        this.tabLayoutTabsFragment = tabLayoutTabsFragment;
        this.frameMainWallet = frameMainWallet;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent without attaching means the caller must add getRoot() to a container
     * itself, and the root's layout params are not resolved against any parent.
     */
    public static FragmentWalletBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_wallet, null, false));
    }

    /**
     * The view must be the layout's root LinearLayout or the cast throws ClassCastException; an id
     * not found leaves its field null, because findViewById returns null.
     */
    public static FragmentWalletBinding bind(View view) {
        return new FragmentWalletBinding((LinearLayout) view, view.findViewById(R.id.header_assistant_wallet),
                view.findViewById(R.id.tv_wallet_name_user), view.findViewById(R.id.tab_layout_tabs_fragment),
                view.findViewById(R.id.frame_main_wallet));
    }
}
