/*
 * Wraps the inflated fragment_sessions_training layout so callers reach its swipe-refresh
 * container, list, spinner and empty-state frame as typed fields instead of repeated lookups.
 * Callers get an instance from inflate, which builds the view tree and hands it to bind, or they
 * call bind directly on an existing tree. bind resolves each child by id and throws on the first
 * one absent. The color property is the only mutable state: setting it stores the value and tints
 * the spinner at once, so any spinner restyle that bypasses setColor leaves getColor out of step.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of fragment_sessions_training: the pull-to-refresh session list and its spinner. color,
 * the theme's primary colour, tints the spinner.
 */
public final class FragmentSessionsTrainingBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other
     * type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final SwipeRefreshLayout swiperefresh;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    /**
     * Stays 0 until setColor runs. getColor returns only what was last set and does not read the
     * tint back from the spinner.
     */
    private int color;

    public final android.widget.FrameLayout emptyState;

    public FragmentSessionsTrainingBinding(ConstraintLayout rootView, SwipeRefreshLayout swiperefresh, RecyclerView recyclerView, ProgressBar progressBar, android.widget.FrameLayout emptyState) {
        this.emptyState = emptyState;
        this.rootView = rootView;
        this.swiperefresh = swiperefresh;
        this.recyclerView = recyclerView;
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
        // ColorStateList.valueOf gives a single-colour list, so the spinner has the same tint in
        // every state. For example, 0xFF2196F3 tints it opaque blue.
        this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public static FragmentSessionsTrainingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached. The caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSessionsTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent, and
        // attaching is then done by hand below. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sessions_training, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentSessionsTrainingBinding bind(View rootView) {
        SwipeRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
        if (swiperefresh == null) {
            throw new NullPointerException("Missing required view with ID: swiperefresh");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recyclerView");
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: progressBar");
        }
        android.widget.FrameLayout emptyState = rootView.findViewById(R.id.empty_state);
        if (emptyState == null) {
            throw new NullPointerException("Missing required view with ID: empty_state");
        }
        // The root is cast only after all four lookups succeed, so an absent child is reported
        // before a wrong root type.
        return new FragmentSessionsTrainingBinding((ConstraintLayout) rootView, swiperefresh, recyclerView, progressBar, emptyState);
    }
}
