/*
 * Inflates load_dialog and checks that its load list exists before handing both views to the
 * binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of load_dialog, the load picker of the serie editor: the list of loads.
 */
public final class LoadDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * Public and takes the views as given. bind is the path that checks the list first.
     */
    public LoadDialogBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static LoadDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only provides layout params; addView attaches it when
        // asked.
        View root = inflater.inflate(app.R.layout.load_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static LoadDialogBinding bind(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(app.R.id.recycler_load_dialog);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_load_dialog");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new LoadDialogBinding((FrameLayout) rootView, recyclerView);
    }
}
