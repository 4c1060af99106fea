/*
 * Binds one row of the account picker. bind first looks up the six child views by id in the row's
 * root, then passes them to the private constructor. inflate builds the row from its layout with
 * attachToParent false, so it suits adapters, which must not attach the row themselves.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.login.R;

/**
 * View binding of item_account_selector.xml: an account the member can pick, with its photo, name,
 * center and a radio button.
 */
public final class ItemAccountSelectorBinding implements ViewBinding {
    private final View rootView;

    public final LinearLayout container;
    public final ShapeableImageView ivLoginAccountSelector;
    public final TextView tvAccountName;
    public final TextView tvCenterName;
    public final RadioButton rbAccount;
    public final View divider;

    /**
     * Tint of the radio button when checked; the adapter sets it to the center's colour.
     */
    public int checkedColor;

    /**
     * Stores the views exactly as bind found them; the binding does no other work on them.
     */
    private ItemAccountSelectorBinding(View rootView, LinearLayout container, ShapeableImageView ivLoginAccountSelector,
            TextView tvAccountName, TextView tvCenterName, RadioButton rbAccount, View divider) {
        this.rootView = rootView;
        this.container = container;
        this.ivLoginAccountSelector = ivLoginAccountSelector;
        this.tvAccountName = tvAccountName;
        this.tvCenterName = tvCenterName;
        this.rbAccount = rbAccount;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A RecyclerView adapter passes its parent and false here, letting the RecyclerView add the
     * row itself later.
     */
    public static ItemAccountSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids here are also those bind in the blocked-account row uses, except rbAccount.
     */
    public static ItemAccountSelectorBinding bind(View rootView) {
        return new ItemAccountSelectorBinding(rootView,
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.ivLoginAccountSelector),
                rootView.findViewById(R.id.tvAccountName),
                rootView.findViewById(R.id.tvCenterName),
                rootView.findViewById(R.id.rbAccount),
                rootView.findViewById(R.id.divider));
    }
}
