package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

import app.dialog.R;

/**
 * Binds the views of button_label (the info dialog's message and button). It binds no variable:
 * the colours are set on the button by ButtonLabelBinding's setters.
 */
public final class ButtonLabelBindingImpl extends ButtonLabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Bit 1 is a full invalidation; there is no variable bit. */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    public ButtonLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ButtonLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomButton) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing is bound: the message and button text are set by InfoDialogFragment, the
        // colours by setPrimaryColor and setSecondaryColor.
    }
}
