/*
 * Wraps the itemview_edit_serie layout in typed fields for one parameter row. Both inflate
 * overloads inflate the layout unattached, add it to the parent when asked, and end in bind. bind
 * looks up seven child views by id and returns a binding only once all of them are found. The root
 * passed to bind must be a LinearLayout. The fields are final and set once by the constructor, so
 * a binding keeps the same views for its whole life.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * View binding of itemview_edit_serie, one parameter row of a serie: its icon, name, value field
 * and edit action, in the value row, then the colour line and the error text.
 */
public final class EditSerieItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivParameterIcon;

    public final TextView tvParameterName;

    public final EditText etEditParameter;

    public final ImageView ivParameterAction;

    public final LinearLayout llParameterValue;

    /**
     * Looked up under the id v_parameter_color, a name that differs from the field's.
     */
    public final View colorView;

    /**
     * Looked up under the id tv_parameter_error.
     */
    public final TextView errorView;

    /**
     * Stores the views as given and checks none of them; only bind ensures that no field is null.
     */
    public EditSerieItemBinding(LinearLayout rootView, ImageView ivParameterIcon, TextView tvParameterName, EditText etEditParameter, ImageView ivParameterAction, LinearLayout llParameterValue, View colorView, TextView errorView) {
        this.rootView = rootView;
        this.ivParameterIcon = ivParameterIcon;
        this.tvParameterName = tvParameterName;
        this.etEditParameter = etEditParameter;
        this.ivParameterAction = ivParameterAction;
        this.llParameterValue = llParameterValue;
        this.colorView = colorView;
        this.errorView = errorView;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static EditSerieItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no parent to build LayoutParams from the root's layout_
        // attributes, so the caller sets them when adding the root somewhere.
        return inflate(inflater, null, false);
    }

    public static EditSerieItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it returns the layout's root rather than parent, and
        // the root is then added by hand. When attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.itemview_edit_serie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static EditSerieItemBinding bind(View rootView) {
        // Views are checked in layout order; the first missing one throws, and the rest are never
        // looked up.
        ImageView ivParameterIcon = rootView.findViewById(R.id.iv_parameter_icon);
        if (ivParameterIcon == null) {
            throw new NullPointerException("Missing required view with ID: iv_parameter_icon");
        }
        TextView tvParameterName = rootView.findViewById(R.id.tv_parameter_name);
        if (tvParameterName == null) {
            throw new NullPointerException("Missing required view with ID: tv_parameter_name");
        }
        EditText etEditParameter = rootView.findViewById(R.id.et_edit_parameter);
        if (etEditParameter == null) {
            throw new NullPointerException("Missing required view with ID: et_edit_parameter");
        }
        ImageView ivParameterAction = rootView.findViewById(R.id.iv_parameter_action);
        if (ivParameterAction == null) {
            throw new NullPointerException("Missing required view with ID: iv_parameter_action");
        }
        LinearLayout llParameterValue = rootView.findViewById(R.id.ll_parameter_value);
        if (llParameterValue == null) {
            throw new NullPointerException("Missing required view with ID: ll_parameter_value");
        }
        View colorView = rootView.findViewById(R.id.v_parameter_color);
        if (colorView == null) {
            throw new NullPointerException("Missing required view with ID: v_parameter_color");
        }
        TextView errorView = rootView.findViewById(R.id.tv_parameter_error);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: tv_parameter_error");
        }
        // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
        // fails with ClassCastException only once all children were found.
        return new EditSerieItemBinding((LinearLayout) rootView, ivParameterIcon, tvParameterName, etEditParameter, ivParameterAction, llParameterValue, colorView, errorView);
    }
}
