/*
 * Inflates the reset password layout and builds nested bindings for its two included layouts by
 * binding the view found under each include id. It also captures the send button. Both inflate
 * overloads go through bind to the private constructor. There the two nested binds run before the
 * button lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of fragment_reset_password.xml: the e-mail form and the step's label (included
 * layouts), and the send button. The header's views are looked up by id by the screen.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
    private final View rootView;

    public final ContentResetPasswordBinding contentResetPassword;
    public final TrainigymLabelBinding trainigymLabel;
    public final Button btnLoginResetPassword;

    private FragmentResetPasswordBinding(View rootView) {
        this.rootView = rootView;
        // The include's id is looked up on this root, and the view found is handed to the nested
        // binding's bind. How a missing view is treated is decided by that class.
        this.contentResetPassword = ContentResetPasswordBinding.bind(rootView.findViewById(R.id.contentResetPassword));
        this.trainigymLabel = TrainigymLabelBinding.bind(rootView.findViewById(R.id.trainigymLabel));
        this.btnLoginResetPassword = rootView.findViewById(R.id.btnLoginResetPassword);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the root is added to it just when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResetPasswordBinding bind(View rootView) {
        return new FragmentResetPasswordBinding(rootView);
    }
}
