/*
 * Ties the parameter block's header, its label and the container for parameter rows to one root.
 * inflate builds the block from its layout and passes it to bind; RFragmentRegisterSerieBinding
 * instead calls bind on the included block it finds on the serie screen. bind checks each required
 * view and throws at the first one missing, so a binding it returns has all four fields non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of layout_add_exercise_field: the register-serie parameter block: its header (with the kind being registered)
 * and the item container the parameter rows render into.
 */
public final class LayoutAddExerciseFieldBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout headerLayout;

    public final TextView registerActivity;

    /**
     * The parameter rows go into this container. The lookup runs under the given root only, so a
     * view with the same id elsewhere on the screen is not picked up.
     */
    public final LinearLayout item;

    public LayoutAddExerciseFieldBinding(LinearLayout rootView, LinearLayout headerLayout, TextView registerActivity, LinearLayout item) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.registerActivity = registerActivity;
        this.item = item;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutAddExerciseFieldBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutAddExerciseFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent, if given, only shapes the layout params; with attachToParent true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.layout_add_exercise_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static LayoutAddExerciseFieldBinding bind(View rootView) {
        // Checks run in the order written and stop at the first missing view, whose id the message
        // names.
        LinearLayout headerLayout = rootView.findViewById(R.id.header_layout);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: header_layout");
        }
        TextView registerActivity = rootView.findViewById(R.id.register_activity);
        if (registerActivity == null) {
            throw new NullPointerException("Missing required view with ID: register_activity");
        }
        LinearLayout item = rootView.findViewById(R.id.item);
        if (item == null) {
            throw new NullPointerException("Missing required view with ID: item");
        }
        // The given root must be a LinearLayout, or this cast throws ClassCastException.
        return new LayoutAddExerciseFieldBinding((LinearLayout) rootView, headerLayout, registerActivity, item);
    }
}
