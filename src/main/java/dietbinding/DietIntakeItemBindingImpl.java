package dietbinding;

import android.view.View;

/**
 * The DietIntakeItemBinding of n2131558477, with its one variable: the diet plan id (set by the
 * intake adapter, which marks the binding dirty and rebinds). No view of the row is bound to it,
 * so a rebind only clears the dirty flags.
 */
public class DietIntakeItemBindingImpl extends DietIntakeItemBinding {
    public int planId;
    public long dirtyFlags = 1L;

    public DietIntakeItemBindingImpl(View root) {
        super(null, root);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
