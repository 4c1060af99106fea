/*
 * Wraps the filter row's layout in a ViewDataBinding whose bind step does nothing: executeBindings
 * is empty, hasPendingBindings reports false and invalidateAll schedules nothing. position is a
 * plain field set only through setPosition and read by whoever holds the binding. It never reaches
 * a view. inflate and bind look up four children by id without null checks.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomCompactSwitch;

/**
 * Data binding of a selectable sport or activity row of the exercise filter (layout 2131558677):
 * its picture, its name, the selection switch and the overlay that locks the row. The one variable,
 * position, is the row's index in the list.
 */
public class ItemExerciseFilterBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final CustomCompactSwitch selectSwitch;
    public final View overlay;
    /**
     * Index of the row; 0 until setPosition is called.
     */
    public int position;

    protected ItemExerciseFilterBinding(Object bindingComponent, View root, ImageView image, TextView title, CustomCompactSwitch selectSwitch, View overlay) {
        // The 0 declares no observed fields, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        this.image = image;
        this.title = title;
        this.selectSwitch = selectSwitch;
        this.overlay = overlay;
    }

    public static ItemExerciseFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558677, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemExerciseFilterBinding bind(View root) {
        return new ItemExerciseFilterBinding(null, root,
                root.findViewById(app.R.id.item_filter_image),
                root.findViewById(app.R.id.item_filter_title),
                root.findViewById(app.R.id.item_filter_switch),
                root.findViewById(app.R.id.item_filter_overlay));
    }

    public void setPosition(int position) {
        this.position = position;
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
        // Returning false rejects every variable id, so generic data binding setters cannot reach
        // position; only setPosition does.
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
