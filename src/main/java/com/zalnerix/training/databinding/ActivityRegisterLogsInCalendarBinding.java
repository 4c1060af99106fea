/*
 * Inflates or wraps the register-logs layout and keeps its root frame and fragment container as
 * fields. Both inflate overloads end in bind, which looks the container up by id and casts the
 * root to FrameLayout, so a binding always carries both views.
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
 * Binding of activity_register_logs_in_calendar, the register-logs activity: a frame holding the navigation host fragment.
 */
public final class ActivityRegisterLogsInCalendarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FragmentContainerView navHostCalendarDetailsFragment;

    public ActivityRegisterLogsInCalendarBinding(FrameLayout rootView, FragmentContainerView navHostCalendarDetailsFragment) {
        this.rootView = rootView;
        this.navHostCalendarDetailsFragment = navHostCalendarDetailsFragment;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRegisterLogsInCalendarBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterLogsInCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and any attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_register_logs_in_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static ActivityRegisterLogsInCalendarBinding bind(View rootView) {
        FragmentContainerView navHost = rootView.findViewById(R.id.nav_host_calendar_details_fragment);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: nav_host_calendar_details_fragment");
        }
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new ActivityRegisterLogsInCalendarBinding((FrameLayout) rootView, navHost);
    }
}
