/*
 * Holds the account list and the select button of fragment_account_selector, and applies branding
 * colours to that button directly rather than through a data-binding pass. inflate creates the
 * view and defers to bind, which looks up both children by id; the colour setters can be called
 * any time after that.
 */
package ui.binding4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of fragment_account_selector.xml: the list of the member's accounts and the button
 * that goes on with the selected one, in the center's colours.
 */
public final class FragmentAccountSelectorBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView accountsRecycler;
    public final Button accountSelectorBTNSelect;

    /**
     * These hold the last values passed to the setters and read 0 until set; the getters only
     * report them and never read back from the views.
     */
    private int primaryButtonColor;
    private int primaryButtonTextColor;

    private FragmentAccountSelectorBinding(View rootView, RecyclerView accountsRecycler, Button accountSelectorBTNSelect) {
        this.rootView = rootView;
        this.accountsRecycler = accountsRecycler;
        this.accountSelectorBTNSelect = accountSelectorBTNSelect;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    /**
     * This sets the background tint, one colour for every state, while setPrimaryButtonTextColor
     * sets the text, so the two can be called in either order.
     */
    public void setPrimaryButtonColor(int color) {
        this.primaryButtonColor = color;
        accountSelectorBTNSelect.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public void setPrimaryButtonTextColor(int color) {
        this.primaryButtonTextColor = color;
        accountSelectorBTNSelect.setTextColor(color);
    }

    public static FragmentAccountSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccountSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Missing ids leave the fields null without raising an error.
     */
    public static FragmentAccountSelectorBinding bind(View rootView) {
        return new FragmentAccountSelectorBinding(rootView,
                rootView.findViewById(R.id.accountsRecycler),
                rootView.findViewById(R.id.accountSelectorBTNSelect));
    }
}
