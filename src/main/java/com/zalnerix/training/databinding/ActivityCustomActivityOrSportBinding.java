/*
 * Binds the register activity-or-sport layout. Either inflate overload builds the views, bind
 * finds the navigation host container by id, and the binding keeps the root and that container.
 */
package com.zalnerix.training.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of activity_custom_activity_or_sport, the register activity-or-sport activity: a frame holding the navigation host fragment.
 */
public final class ActivityCustomActivityOrSportBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FragmentContainerView navHostRegisterActivityOrSportFragment;

    public ActivityCustomActivityOrSportBinding(FrameLayout rootView, FragmentContainerView navHostRegisterActivityOrSportFragment) {
        this.rootView = rootView;
        this.navHostRegisterActivityOrSportFragment = navHostRegisterActivityOrSportFragment;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCustomActivityOrSportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCustomActivityOrSportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The root is added by hand when asked, so
        // the call returns the binding of the layout's root. With attachToParent true, the parent
        // must not be null.
        View root = inflater.inflate(R.layout.activity_custom_activity_or_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static ActivityCustomActivityOrSportBinding bind(View rootView) {
        // This container is the only view that must be present; the binding exposes no other
        // child.
        FragmentContainerView navHost = rootView.findViewById(R.id.nav_host_register_activity_or_sport_fragment);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: nav_host_register_activity_or_sport_fragment");
        }
        // Fails with ClassCastException if the layout root is not a FrameLayout.
        return new ActivityCustomActivityOrSportBinding((FrameLayout) rootView, navHost);
    }
}
