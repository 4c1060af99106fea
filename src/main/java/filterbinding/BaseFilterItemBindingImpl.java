/*
 * Pushes tintColor onto the radio button during a rebind. setVariable accepts no variable, so
 * after the first pass a new tint shows only once invalidateAll marks the binding dirty.
 */
package filterbinding;

import android.content.res.ColorStateList;
import android.view.View;

import com.zalnerix.shop.R;

/**
 * The BaseFilterItemBinding of view_radio_button: a poll answer's radio button, tinted with
 * tintColor, and its free-text input.
 */
public class BaseFilterItemBindingImpl extends BaseFilterItemBinding {
    /**
     * Starts true so the first executeBindings applies the tint without an invalidateAll.
     */
    private boolean dirty = true;

    public BaseFilterItemBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.n2131363167), root.findViewById(R.id.n2131363546), root.findViewById(R.id.n2131363548));
    }

    @Override
    protected void executeBindings() {
        boolean apply;
        // The flag is read and cleared under the lock, so an invalidateAll that lands after this
        // block sets it again and gets its own pass.
        synchronized (this) {
            apply = dirty;
            dirty = false;
        }
        if (apply) {
            radioButton.setButtonTintList(ColorStateList.valueOf(tintColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
