/*
 * Binds one row of a blocked account, built like the selector row. bind looks up the views by id
 * and passes them to the private constructor. inflate builds the row from its layout first. The
 * fields match the selector row's, with the lock image in place of the radio button and no colour
 * field.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.login.R;

/**
 * View binding of item_account_simple.xml: an account whose device is blocked, with its photo,
 * name, center and a lock icon.
 */
public final class ItemAccountSimpleBinding implements ViewBinding {
    private final View rootView;

    public final LinearLayout container;
    public final ShapeableImageView ivLoginAccountSelector;
    public final TextView tvAccountName;
    public final TextView tvCenterName;
    public final ImageView ivBlocked;
    public final View divider;

    /**
     * Stores the views as bind found them.
     */
    private ItemAccountSimpleBinding(View rootView, LinearLayout container, ShapeableImageView ivLoginAccountSelector,
            TextView tvAccountName, TextView tvCenterName, ImageView ivBlocked, View divider) {
        this.rootView = rootView;
        this.container = container;
        this.ivLoginAccountSelector = ivLoginAccountSelector;
        this.tvAccountName = tvAccountName;
        this.tvCenterName = tvCenterName;
        this.ivBlocked = ivBlocked;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * attachToParent false suits a RecyclerView, which adds the row itself.
     */
    public static ItemAccountSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any id missing from the layout leaves its field null, since findViewById returns null then.
     */
    public static ItemAccountSimpleBinding bind(View rootView) {
        return new ItemAccountSimpleBinding(rootView,
                rootView.findViewById(R.id.container),
                rootView.findViewById(R.id.ivLoginAccountSelector),
                rootView.findViewById(R.id.tvAccountName),
                rootView.findViewById(R.id.tvCenterName),
                rootView.findViewById(R.id.ivBlocked),
                rootView.findViewById(R.id.divider));
    }
}
