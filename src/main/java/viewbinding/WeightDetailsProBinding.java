/*
 * Wraps the fragment_weight_details_pro layout, whose only looked-up child is the ComposeView.
 * Inflation and binding follow the same order as WeightDetailsBinding, with only the layout
 * resource changed.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of the detailed (pro) weight screen: one ComposeView that holds the Compose
 * screen.
 */
public final class WeightDetailsProBinding implements ViewBinding {
    private final View rootView;
    public final ComposeView composeView;

    protected WeightDetailsProBinding(View root) {
        this.rootView = root;
        // This lookup is unchecked, so composeView is null when the layout has no view with this
        // id.
        this.composeView = root.findViewById(R.id.composeView);
    }

    public static WeightDetailsProBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WeightDetailsProBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_weight_details_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeightDetailsProBinding bind(View root) {
        return new WeightDetailsProBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
