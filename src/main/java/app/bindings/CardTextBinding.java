/*
 * Binds a card layout whose icon, title and subtitle views come from a four-slot binding array. A
 * rebind re-applies the title's text colour whenever it finds the dirty bit of value 1 or 2 set
 * (mask 3).
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardTextBinding extends ImageTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps two view ids to array slots 2 and 3, which the constructor casts to the icon and
        // subtitle views.
        sparseIntArray.put(2131362790, 2);
        sViewsWithIds.put(2131363698, 3);
    }

    public CardTextBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private CardTextBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll then narrows it to bit 2 before the first pass.
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change flagged during the pass is
            // kept for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 3) != 0) {
            this.titleView.setTextColor(0);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    // The layout declares no variables the generated code sets by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // No observable fields are registered (local field count 0).
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
