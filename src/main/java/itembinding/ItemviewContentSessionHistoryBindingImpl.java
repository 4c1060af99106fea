package itembinding;

import android.view.View;

import com.zalnerix.training.R;

/**
 * The date text is looked up by id; columnCount, a colour int, colours it on rebind.
 */
public class ItemviewContentSessionHistoryBindingImpl extends ItemviewContentSessionHistoryBinding {
    /** Bit 1 marks the colour as changed; bit 2 asks for a full rebind. */
    public long dirtyFlags = -1L;
    public int columnCount;

    public ItemviewContentSessionHistoryBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.date_text));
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
            this.dateText.setTextColor(this.columnCount);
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
