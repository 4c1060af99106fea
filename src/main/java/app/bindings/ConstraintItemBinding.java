package app.bindings;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for a constraint-layout row; the base class holds the views, this class only tracks
 * which of them need refreshing.
 */
public final class ConstraintItemBinding extends OutgoingMessageItemBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1 are found by tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    // The adapter's tint colour, applied to the message text.
    public int tintColor;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363689, 2);
        sViewsWithIds.put(2131363690, 3);
        sViewsWithIds.put(2131362056, 4);
        sViewsWithIds.put(2131362786, 5);
    }

    public ConstraintItemBinding(View view) {
        super(view);
        // All bits set, so the first pass treats every binding as changed.
        this.dirtyFlags = -1L;
        view.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1 and 4 both mean the text colour must be reapplied; bit 4 is the one invalidateAll
        // sets.
        if ((5 & dirty) != 0) {
            this.messageText.setTextColor(this.tintColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit that forces the colour update in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // Public so the adapter that sets the tint can schedule the rebind.
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
