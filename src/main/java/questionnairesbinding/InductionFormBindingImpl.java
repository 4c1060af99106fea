package questionnairesbinding;

import android.view.View;

import databinding.InductionFormBinding;

/**
 * Holds the induction form's binding variables: the form status's hasChange (dirty bit 2) and
 * resultCode (dirty bit 1), which the screen copies from the view model before each rebind. No
 * view of the layout shows them.
 */
public class InductionFormBindingImpl extends InductionFormBinding {
    public int mHasChange;
    public int mResultCode;
    public long mDirtyFlags = 3L;

    public InductionFormBindingImpl(View root) {
        super(root);
        setRootTag(root);
    }

    // Public so the screen that sets the variables can schedule the rebind.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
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
