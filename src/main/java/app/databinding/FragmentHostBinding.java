package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding that holds the host layout's root and the container the fragments go into.
 */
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
}
