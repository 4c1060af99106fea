/*
 * Gives typed access to a block of serie parameter rows: the header text, the search area and the
 * row container. Only the three-argument inflate exists; it inflates the layout and routes it
 * through bind. bind checks the three views in order, throws NullPointerException naming the first
 * one missing, and casts the root to LinearLayout before building the binding.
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
 * Binding of layout_param_control: a block of serie parameter rows with its header, the search
 * area above the rows and the item container the rows render into.
 */
public final class LayoutParamControlBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView headerParamControl;

    public final LinearLayout searchContentLayout;

    /**
     * Shares the id item with LayoutAddExerciseFieldBinding's container; each binding searches
     * only under the root it is given.
     */
    public final LinearLayout item;

    public LayoutParamControlBinding(LinearLayout rootView, TextView headerParamControl, LinearLayout searchContentLayout, LinearLayout item) {
        this.rootView = rootView;
        this.headerParamControl = headerParamControl;
        this.searchContentLayout = searchContentLayout;
        this.item = item;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutParamControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; addView attaches it afterwards when
        // asked, and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.layout_param_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static LayoutParamControlBinding bind(View rootView) {
        TextView headerParamControl = rootView.findViewById(R.id.header_param_control);
        if (headerParamControl == null) {
            throw new NullPointerException("Missing required view with ID: header_param_control");
        }
        LinearLayout searchContentLayout = rootView.findViewById(R.id.search_content_layout);
        if (searchContentLayout == null) {
            throw new NullPointerException("Missing required view with ID: search_content_layout");
        }
        LinearLayout item = rootView.findViewById(R.id.item);
        if (item == null) {
            throw new NullPointerException("Missing required view with ID: item");
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new LayoutParamControlBinding((LinearLayout) rootView, headerParamControl, searchContentLayout, item);
    }
}
