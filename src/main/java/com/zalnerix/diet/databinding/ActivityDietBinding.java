/*
 * Binds DietActivity's layout: inflate creates it, and bind checks the one required child before
 * wrapping the root. Unlike a plain lookup, a missing nav host fails at bind time rather than
 * later, when the activity first reaches for navigation.
 */
package com.zalnerix.diet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.diet.R;

/**
 * View binding of activity_diet, DietActivity's layout: a frame holding the diet graph's navigation
 * host fragment.
 */
public final class ActivityDietBinding implements ViewBinding {
    /**
     * Typed as FrameLayout so getRoot returns the concrete class without a cast at the call site.
     */
    public final FrameLayout rootView;

    public final FragmentContainerView dietNavHostFragment;

    public ActivityDietBinding(FrameLayout rootView, FragmentContainerView dietNavHostFragment) {
        this.rootView = rootView;
        this.dietNavHostFragment = dietNavHostFragment;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDietBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDietBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static ActivityDietBinding bind(View rootView) {
        // The navigation host is required, since the diet's screens live inside it; hence the
        // check below.
        FragmentContainerView navHost = rootView.findViewById(R.id.diet_nav_host_fragment);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: diet_nav_host_fragment");
        }
        // The cast assumes the layout's root is a FrameLayout; any other root throws
        // ClassCastException here.
        return new ActivityDietBinding((FrameLayout) rootView, navHost);
    }
}
