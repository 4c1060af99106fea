/*
 * Turns a serie_fields view into typed references. inflate creates the layout, and bind checks its
 * five children in turn, stopping at the first missing one. The row container, label and remove
 * controls are then exposed as final fields. The class keeps no state beyond those references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of serie_fields: one serie's row label, the container its parameter rows are added to
 * (SerieFieldsViewHolder) and the remove-serie button with its icon and label.
 */
public final class SerieFieldsBinding implements ViewBinding {
    /**
     * Root of the row, and the view getRoot returns.
     */
    public final LinearLayout root;

    public final TextView labelText;

    /**
     * Container the serie's parameter rows are added into; what is placed here is what the serie
     * shows beside its label.
     */
    public final LinearLayout lyContents;

    /**
     * Typed as a plain View, so any view type in the layout can serve as the button, and only
     * View's own methods, such as clicks and visibility, are reachable through it.
     */
    public final View removeButton;

    public final ImageView removeIcon;

    /**
     * Text of the remove button, not the row's title, which is labelText.
     */
    public final TextView label;

    public SerieFieldsBinding(LinearLayout root, TextView labelText, LinearLayout lyContents, View removeButton, ImageView removeIcon, TextView label) {
        this.root = root;
        this.labelText = labelText;
        this.lyContents = lyContents;
        this.removeButton = removeButton;
        this.removeIcon = removeIcon;
        this.label = label;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * No one-argument inflate exists here, so callers always pass the parent. It is passed with
     * attach false so the layout params match it, and addView attaches the root only when
     * attachToParent is true.
     */
    public static SerieFieldsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.serie_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static SerieFieldsBinding bind(View rootView) {
        TextView labelText = rootView.findViewById(R.id.label_text);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: label_text");
        }
        LinearLayout lyContents = rootView.findViewById(R.id.n2131362915);
        if (lyContents == null) {
            throw new NullPointerException("Missing required view with ID: n2131362915");
        }
        View removeButton = rootView.findViewById(R.id.remove_serie_button);
        if (removeButton == null) {
            throw new NullPointerException("Missing required view with ID: remove_serie_button");
        }
        ImageView removeIcon = rootView.findViewById(R.id.remove_serie_icon);
        if (removeIcon == null) {
            throw new NullPointerException("Missing required view with ID: remove_serie_icon");
        }
        TextView label = rootView.findViewById(R.id.remove_serie_label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: remove_serie_label");
        }
        // The lookups run in field order and the first absent view throws, so a layout missing two
        // views reports only the earlier one. The root must also be a LinearLayout or this cast
        // throws ClassCastException.
        return new SerieFieldsBinding((LinearLayout) rootView, labelText, lyContents, removeButton, removeIcon, label);
    }
}
