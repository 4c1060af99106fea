package dietbinding;

import android.view.View;

/**
 * The DietIntakeDetailBinding of n2131558724, with its two variables: the diet plan id (dirty bit
 * 1) and the row color (dirty bit 2), both set by IntakeViewHolder, which marks the binding dirty
 * and rebinds. No view is bound to them (the holder tints the icon itself), so a rebind only
 * clears the dirty flags.
 */
public class DietIntakeDetailBindingImpl extends DietIntakeDetailBinding {
    public int planId;
    public int color;
    public long dirtyFlags = 3L;

    public DietIntakeDetailBindingImpl(View root) {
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
            dirtyFlags = 3L;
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
