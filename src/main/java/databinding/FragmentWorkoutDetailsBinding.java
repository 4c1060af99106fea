/*
 * Binds the workout details screen: a LinearLayout root holding a swipe-refresh list, a spinner
 * and a footer bound through its own WorkoutDetailsFooterBinding. inflate creates the views and
 * calls bind, which looks up each required child by id, throws on the first one absent, and wraps
 * the footer before building the object. settings is the single mutable value. setSettings stores
 * it and recolours the spinner immediately, and getSettings returns the stored int, which is 0
 * until set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of fragment_workout_details: workout details: the pull-to-refresh list of series, the loading spinner and the footer with the cancel-exercise and validate cards.
 */
public final class FragmentWorkoutDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    /**
     * Nested binding over the included footer, so the footer's children are reached through this
     * field rather than looked up here.
     */
    public final WorkoutDetailsFooterBinding footer;

    private int settings;

    public FragmentWorkoutDetailsBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, ProgressBar progressBar, WorkoutDetailsFooterBinding footer) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.footer = footer;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns the stored value only, so a tint applied to progressBar by other means is not
     * reflected here.
     */
    public final int getSettings() {
        return this.settings;
    }

    /**
     * The app's main colour: it tints the spinner.
     */
    public final void setSettings(int settings) {
        this.settings = settings;
        // valueOf makes a one-colour list, so the spinner shows that colour in every state. Alpha
        // comes from the int, so a value with zero alpha such as 0x00FF0000 draws the spinner
        // fully transparent.
        this.progressBar.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(settings));
    }

    public static FragmentWorkoutDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWorkoutDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout's own root. attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.fragment_workout_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentWorkoutDetailsBinding bind(View rootView) {
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: swipe_refresh");
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: progress_bar");
        }
        View footer = rootView.findViewById(R.id.footer);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: footer");
        }
        // The root is cast to LinearLayout last, after every lookup and the footer check. A root
        // of another type gives ClassCastException.
        return new FragmentWorkoutDetailsBinding((LinearLayout) rootView, swipeRefresh, recyclerView, progressBar, WorkoutDetailsFooterBinding.bind(footer));
    }
}
