package ui.binding3;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.R;

/**
 * Binds the views of dialog_full_screen and pushes the color variable to them.
 */
public final class DialogFullScreenBindingImpl extends DialogFullScreenBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Bit 1 is the color variable, bit 2 a full invalidation. */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progressBar_loading, 1);
    }

    public DialogFullScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1]);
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
            this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }
}
