/*
 * Wraps a toolbar_go_back row so the back arrow can be reached as goBack. inflate creates the row,
 * and bind checks that the arrow exists before building the holder, which keeps no state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of toolbar_go_back: a toolbar row with the back arrow.
 */
public final class ToolbarGoBackBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView goBack;

    public ToolbarGoBackBinding(LinearLayout rootView, ImageView goBack) {
        this.rootView = rootView;
        this.goBack = goBack;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent without attaching, so the root keeps default layout params until the
     * caller adds it somewhere.
     */
    public static ToolbarGoBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarGoBackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_go_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ToolbarGoBackBinding bind(View rootView) {
        ImageView goBack = rootView.findViewById(R.id.go_back);
        if (goBack == null) {
            throw new NullPointerException("Missing required view with ID: go_back");
        }
        // The root is cast only after the arrow is found, so a layout with the arrow but a
        // non-LinearLayout root throws ClassCastException, not the missing-view error.
        return new ToolbarGoBackBinding((LinearLayout) rootView, goBack);
    }
}
