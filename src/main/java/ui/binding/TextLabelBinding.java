/*
 * Binds a layout holding a text view inside a LinearLayout. The constructor maps the views into 3
 * slots, hands both views to LayoutEntry, clears their tags and schedules a first bind.
 * executeBindings then sets the text color when bit 2 of the dirty mask is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TextLabelBinding extends LayoutEntry {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only this id is mapped to a slot, slot 2, which the constructor reads as the
        // LinearLayout.
        sViewsWithIds.put(2131362917, 2);
    }

    public TextLabelBinding(View receiver) {
        // mapBindings returns 3 slots; there are no includes.
        this(receiver, ViewDataBinding.mapBindings(receiver, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private TextLabelBinding(View receiver, Object[] varArgs) {
        // Slot 2 holds the LinearLayout and slot 1 the TextView that is later used as textView;
        // the argument order follows LayoutEntry's constructor.
        super(null, receiver, (LinearLayout) varArgs[2], (TextView) varArgs[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) varArgs[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(receiver);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized(this) {
            // Snapshots and resets the mask under the lock that invalidateAll also uses.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 2 from invalidateAll passes mask 3, since 2 & 3 = 2.
        if ((flags & 3L) != 0L) {

            // Color int 0 has zero alpha, so the text is drawn fully transparent.
            this.textView.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the constructor's -1 with the single bit that executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
