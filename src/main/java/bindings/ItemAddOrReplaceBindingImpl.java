package bindings;

import android.view.View;

/**
 * The row's views are looked up by id; bindingVariable, a colour int, tints the selection switch
 * on rebind.
 */
public class ItemAddOrReplaceBindingImpl extends ItemAddOrReplaceBinding {
    /** Bit 1 marks the colour as changed; bit 2 asks for a full rebind (the colour is only applied once set). */
    public long dirtyFlags = -1L;
    public int bindingVariable;

    public ItemAddOrReplaceBindingImpl(View root) {
        super(null, root, root.findViewById(app.R.id.iv_add_or_replace_element), root.findViewById(app.R.id.tv_element_name),
                root.findViewById(app.R.id.switch_element));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            this.switchElement.setCustomSwitchColor(this.bindingVariable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
