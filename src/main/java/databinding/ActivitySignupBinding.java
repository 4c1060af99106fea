package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of activity_signup.xml: MainStepsSignUpActivity's host of the sign-up steps' graph
 * (the navigation host is a fragment tag, which view binding gives no field).
 */
public final class ActivitySignupBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivitySignupBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySignupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySignupBinding bind(View rootView) {
        return new ActivitySignupBinding((FrameLayout) rootView);
    }
}
