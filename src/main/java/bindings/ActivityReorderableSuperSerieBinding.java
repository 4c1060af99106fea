/*
 * Wraps activity_reorderable_super_serie in typed fields for its toolbar ComposeView, list
 * RecyclerView and ProgressBar. The inflate overloads inflate the layout unattached, add it to the
 * parent when asked, then call bind. bind finds the three children by id and throws on the first
 * one that is missing, so any binding that bind returns holds no null view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_reorderable_super_serie: the Compose toolbar, the exercise list and its
 * spinner.
 */
public final class ActivityReorderableSuperSerieBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ComposeView composeView;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public ActivityReorderableSuperSerieBinding(LinearLayout rootView, ComposeView composeView, RecyclerView recyclerView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityReorderableSuperSerieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReorderableSuperSerieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout comes from app.R, not from this module's R. The inflater gets false so that
        // it returns the layout's root, which is added to parent by hand when attachToParent is
        // true; parent must then be non-null.
        View root = inflater.inflate(app.R.layout.activity_reorderable_super_serie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ActivityReorderableSuperSerieBinding bind(View rootView) {
        ComposeView composeView = rootView.findViewById(app.R.id.compose_super_serie_toolbar);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: compose_super_serie_toolbar");
        }
        RecyclerView recyclerView = rootView.findViewById(app.R.id.recycler_super_serie);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_super_serie");
        }
        ProgressBar progressBar = rootView.findViewById(app.R.id.progress_super_serie);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: progress_super_serie");
        }
        // The root is cast only after all three lookups succeed, and it must be a LinearLayout.
        return new ActivityReorderableSuperSerieBinding((LinearLayout) rootView, composeView, recyclerView, progressBar);
    }
}
