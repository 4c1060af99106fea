package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding of the "add" row of the workout lists (layout 2131558487): its label, its add
 * button and the larger add button some lists show instead. The layout declares no variables, so
 * there is nothing to bind.
 */
public class ItemAddBinding extends ViewDataBinding {
    public final TextView label;
    public final FloatingActionButton fab;
    public final FloatingActionButton addButton;

    protected ItemAddBinding(Object bindingComponent, View root, TextView label, FloatingActionButton fab, FloatingActionButton addButton) {
        super(bindingComponent, root, 0);
        this.label = label;
        this.fab = fab;
        this.addButton = addButton;
    }

    public static ItemAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558487, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ItemAddBinding bind(View root) {
        TextView label = root.findViewById(app.R.id.tv_add_label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: tv_add_label");
        }
        FloatingActionButton fab = root.findViewById(app.R.id.fab_add);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: fab_add");
        }
        FloatingActionButton addButton = root.findViewById(app.R.id.btn_add_item);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: btn_add_item");
        }
        return new ItemAddBinding(null, root, label, fab, addButton);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
