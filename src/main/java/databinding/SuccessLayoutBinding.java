/*
 * Looks up the panel's message and button once, when bind is called, and keeps them with the root.
 * The constructor is private, so bind is the only way to build one.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.questionnaires.R;

/** A success panel: its message and its button. */
public final class SuccessLayoutBinding implements ViewBinding {
    public final View root;
    public final TextView message;
    public final Button button;

    private SuccessLayoutBinding(View root) {
        this.root = root;
        // findViewById returns null for an absent id, and no check follows, so message or button
        // can hold null.
        this.message = root.findViewById(R.id.message);
        this.button = root.findViewById(R.id.button);
    }

    public static SuccessLayoutBinding bind(View root) {
        return new SuccessLayoutBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
