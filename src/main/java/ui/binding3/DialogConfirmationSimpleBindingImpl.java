package ui.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.R;

/**
 * Binds the views of dialog_confirmation_simple and pushes the color variable to them.
 */
public final class DialogConfirmationSimpleBindingImpl extends DialogConfirmationSimpleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Bit 1 is the color variable, bit 2 a full invalidation. */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.accept_button, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }

    public DialogConfirmationSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogConfirmationSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The color variable is set through setColor; there is no BR id to set it by.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int color = this.color;
        // Only the color is bound; it is pushed once set, not on the first full pass, so the
        // layout's own colors stay until a caller sets one.
        if ((flags & 1L) != 0) {
            this.acceptButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }
}
