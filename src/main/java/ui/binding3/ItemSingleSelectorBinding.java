/*
 * Wraps one item_single_selector row. inflate creates the view and hands it to bind, which looks
 * up the radio button, the click area and the separator by id. bind fails at once if any of the
 * three is absent, so callers never receive a binding with null children.
 */
package ui.binding3;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * Binding of item_single_selector, one row of app.dialog.SingleSelectorAdapter: a radio button, the
 * clickable area over the row and the separator below it. setColor tints the radio button.
 */
public final class ItemSingleSelectorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RadioButton rbSingleSelector;
    public final View singleSelectorClicker;
    public final View separator;

    private ItemSingleSelectorBinding(ConstraintLayout root, RadioButton rbSingleSelector, View singleSelectorClicker, View separator) {
        this.root = root;
        this.rbSingleSelector = rbSingleSelector;
        this.singleSelectorClicker = singleSelectorClicker;
        this.separator = separator;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The row's accent colour: the radio button's tint. */
    public void setColor(int color) {
        // ColorStateList.valueOf gives one colour for every state, so checked and unchecked
        // buttons share the same tint.
        rbSingleSelector.setButtonTintList(ColorStateList.valueOf(color));
    }

    /**
     * The view is always inflated with attachToRoot false, so the parent only supplies layout
     * params; it is added afterwards when attachToParent is set, and parent must then be non-null.
     */
    public static ItemSingleSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are nested in layout order and id is updated before each one, so the exception
     * names the first missing view; for example, a row that lacks only the separator reports
     * R.id.separator. The root is cast to ConstraintLayout, so any other root type fails with
     * ClassCastException.
     */
    public static ItemSingleSelectorBinding bind(View root) {
        int id = R.id.rbSingleSelector;
        RadioButton rbSingleSelector = ViewBindings.findChildViewById(root, id);
        if (rbSingleSelector != null) {
            id = R.id.singleSelectorClicker;
            View singleSelectorClicker = ViewBindings.findChildViewById(root, id);
            if (singleSelectorClicker != null) {
                id = R.id.separator;
                View separator = ViewBindings.findChildViewById(root, id);
                if (separator != null) {
                    return new ItemSingleSelectorBinding((ConstraintLayout) root, rbSingleSelector, singleSelectorClicker, separator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
