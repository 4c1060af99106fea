package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * Binding of fragment_historical_sessions: the screen's toolbar. color, the theme's primary colour,
 * tints the toolbar's back button.
 */
public final class FragmentHistoricalSessionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ToolbarComponent toolbar;

    private int color;

    public FragmentHistoricalSessionsBinding(ConstraintLayout rootView, ToolbarComponent toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
        ImageViewCompat.setImageTintList(this.toolbar.getToolbarBinding().backButton, ColorStateList.valueOf(color));
    }

    public static FragmentHistoricalSessionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoricalSessionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_historical_sessions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks the toolbar.
     */
    public static FragmentHistoricalSessionsBinding bind(View rootView) {
        ToolbarComponent toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        return new FragmentHistoricalSessionsBinding((ConstraintLayout) rootView, toolbar);
    }
}
