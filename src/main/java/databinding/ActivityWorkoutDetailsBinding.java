/*
 * Inflates the workout details layout, or wraps one that is already inflated, and keeps its frame
 * root and navigation host. The inflate overloads both delegate to bind, so the host check runs on
 * every path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of activity_workout_details, the workout details activity: a frame holding the navigation
 * host fragment (nav_workout_details).
 */
public final class ActivityWorkoutDetailsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FragmentContainerView navHostFragment;

    public ActivityWorkoutDetailsBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWorkoutDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWorkoutDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; it is added to the parent afterwards
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_workout_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static ActivityWorkoutDetailsBinding bind(View rootView) {
        FragmentContainerView navHost = rootView.findViewById(R.id.nav_host_fragment);
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: nav_host_fragment");
        }
        // The root must be a FrameLayout; any other root type throws ClassCastException here after
        // the host check has passed.
        return new ActivityWorkoutDetailsBinding((FrameLayout) rootView, navHost);
    }
}
