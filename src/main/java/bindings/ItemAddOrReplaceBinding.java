package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Data binding of a sport or activity row of the add-or-replace lists (layout 2131558762): its
 * picture, its name and the selection switch. The one variable is the list's colour.
 */
public abstract class ItemAddOrReplaceBinding extends ViewDataBinding {
    public final View root;
    public final ImageView ivAddOrReplaceElement;
    public final TextView tvElementName;
    public final CustomCompactSwitch switchElement;

    protected ItemAddOrReplaceBinding(Object bindingComponent, View root, ImageView ivAddOrReplaceElement, TextView tvElementName, CustomCompactSwitch switchElement) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.ivAddOrReplaceElement = ivAddOrReplaceElement;
        this.tvElementName = tvElementName;
        this.switchElement = switchElement;
    }

    /** Inflates the row into parent; RecyclerView callers pass attachToParent false. */
    public static ItemAddOrReplaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558762, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAddOrReplaceBindingImpl(root);
    }
}
