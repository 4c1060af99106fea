package binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.R;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import ui.binding3.PermissionDialogBinding;

/**
 * Binds the views of permission_dialog and pushes the two colour variables to them.
 * PermissionDialogFragment sets the variables and their dirty bits itself, then asks for a rebind.
 */
public final class PermissionDialogBindingImpl extends PermissionDialogBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Bit 1 is the secondary colour, bit 2 the primary colour, bit 4 a full invalidation. */
    public long dirtyFlags = -1L;
    public int primaryColor;
    public int secondaryColor;

    static {
        sViewsWithIds.put(R.id.dialogHeader, 1);
        sViewsWithIds.put(R.id.headerDoubleTextView, 2);
        sViewsWithIds.put(R.id.messageTextView, 3);
        sViewsWithIds.put(R.id.descriptionTextView, 4);
        sViewsWithIds.put(R.id.acceptButton, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
    }

    public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarComponent) bindings[1], (HeaderDoubleText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (Button) bindings[5], (Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The colours are set on the fields; there is no BR id to set them by.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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
        // A colour is pushed once set, not on the first full pass, so the layout's own colours stay
        // until the dialog sets one.
        if ((flags & 2L) != 0) {
            this.acceptButton.setBackgroundTintList(ColorStateList.valueOf(this.primaryColor));
        }
        if ((flags & 1L) != 0) {
            this.cancelButton.setTextColor(this.secondaryColor);
        }
    }
}
