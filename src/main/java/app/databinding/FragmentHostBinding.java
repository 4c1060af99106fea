/*
 * Holds direct references to a layout's root ConstraintLayout and its fragment container. inflate
 * builds the view tree, attaches it if asked, then passes the root to bind, which finds the
 * container by id; bind alone can also wrap a tree inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.profile.R;

public final class FragmentHostBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(ConstraintLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates dialog_solta_nix_sync.xml, the fit-sync screen whose container hosts SoltaNixFragment.
     */
    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent;
        // attaching happens below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_solta_nix_sync, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHostBinding bind(View rootView) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new FragmentHostBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.fragmentContainer));
    }
}
