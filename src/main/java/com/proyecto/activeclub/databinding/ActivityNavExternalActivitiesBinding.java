/*
 * View binding for the external activities layout. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout without attaching it, adds it to the parent only
 * when asked, and then passes the root to bind. bind finds the nav host container and wraps both
 * views. Going through inflate or bind makes sure the required view exists.
 */
package com.proyecto.activeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.proyecto.activeclub.R;

/**
 * Binding of activity_nav_external_activities, the external activities activity: a frame holding the navigation host fragment.
 */
public final class ActivityNavExternalActivitiesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FragmentContainerView fragmentNavHost;

    public ActivityNavExternalActivitiesBinding(FrameLayout rootView, FragmentContainerView fragmentNavHost) {
        this.rootView = rootView;
        this.fragmentNavHost = fragmentNavHost;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNavExternalActivitiesBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned root is unattached, and the caller adds it, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    public static ActivityNavExternalActivitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nav_external_activities, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static ActivityNavExternalActivitiesBinding bind(View rootView) {
        FragmentContainerView navHost = rootView.findViewById(R.id.fragmentNavHost);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: fragmentNavHost");
        }
        // The root is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException here.
        return new ActivityNavExternalActivitiesBinding((FrameLayout) rootView, navHost);
    }
}
