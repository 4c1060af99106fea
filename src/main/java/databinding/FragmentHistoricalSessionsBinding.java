/*
 * Inflates the historical sessions layout and checks it before wrapping. bind looks up the five
 * child views in turn and throws on the first one missing, so a binding returned by bind never
 * holds a null view. The root must be a ConstraintLayout, because bind casts it. setColor stores
 * the colour and at once tints the back button, reached through the toolbar's own binding;
 * getColor only returns the stored value.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * Binding of fragment_historical_sessions: the screen's toolbar, the sessions list, its loading
 * spinner and the empty state with its title. color, the theme's primary colour, tints the toolbar's
 * back button.
 */
public final class FragmentHistoricalSessionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ToolbarComponent toolbar;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyState;

    public final TextView title;

    public final ProgressBar progressBar;

    /**
     * Last value given to setColor, 0 before the first call.
     */
    private int color;

    /**
     * Public, so a caller can build a binding from views it found itself. That path skips the null
     * checks that bind performs.
     */
    public FragmentHistoricalSessionsBinding(ConstraintLayout rootView, ToolbarComponent toolbar, RecyclerView recyclerView, LinearLayout emptyState, TextView title, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.title = title;
        this.progressBar = progressBar;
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
        // ColorStateList.valueOf applies the one colour to every state of the image, and
        // ImageViewCompat sets the image tint across platform versions.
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
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentHistoricalSessionsBinding bind(View rootView) {
        // The checks run in declaration order. If both toolbar and rv_historical_sessions are
        // missing, only the first is reported, with the message "Missing required view with ID:
        // toolbar".
        ToolbarComponent toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_historical_sessions);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: rv_historical_sessions");
        }
        LinearLayout emptyState = rootView.findViewById(R.id.historical_sessions_empty);
        if (emptyState == null) {
            throw new NullPointerException("Missing required view with ID: historical_sessions_empty");
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: title");
        }
        ProgressBar progressBar = rootView.findViewById(R.id.historical_sessions_progress);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: historical_sessions_progress");
        }
        // A root of another type throws ClassCastException here, and only after all five lookups
        // have passed.
        return new FragmentHistoricalSessionsBinding((ConstraintLayout) rootView, toolbar, recyclerView, emptyState, title, progressBar);
    }
}
