/*
 * Binds a header layout that includes the back-arrow toolbar. bind finds the included view and
 * builds its nested ToolbarGoBackBinding at the same time, so the toolbar's own views are checked
 * by that binding's bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of add_or_replace_header: header of the add-or-replace detail screens: the toolbar with the back arrow.
 */
public final class AddOrReplaceHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ToolbarGoBackBinding toolbarBinding;

    public AddOrReplaceHeaderBinding(LinearLayout rootView, ToolbarGoBackBinding toolbarBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddOrReplaceHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddOrReplaceHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must not be null; otherwise it only supplies
        // layout params for the detached root.
        View root = inflater.inflate(R.layout.add_or_replace_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static AddOrReplaceHeaderBinding bind(View rootView) {
        // The included toolbar is found by the id set on its include tag, so renaming that id in
        // add_or_replace_header breaks this lookup.
        View toolbarBindingView = rootView.findViewById(R.id.toolbar_binding);
        if (toolbarBindingView == null) {
            throw new NullPointerException("Missing required view with ID: toolbar_binding");
        }
        // The root is cast to LinearLayout, and ToolbarGoBackBinding.bind may throw in turn if the
        // included toolbar lacks its own views.
        return new AddOrReplaceHeaderBinding((LinearLayout) rootView, ToolbarGoBackBinding.bind(toolbarBindingView));
    }
}
