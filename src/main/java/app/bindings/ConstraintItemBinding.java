package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a constraint-layout row; the base class holds the views, this class only tracks
 * which of them need refreshing.
 */
public final class ConstraintItemBinding extends ConstraintItemBindingBase {

    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1 are found by tag instead.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363689, 2);
        sViewsWithIds.put(2131363690, 3);
        sViewsWithIds.put(2131362056, 4);
        sViewsWithIds.put(2131362786, 5);
    }

    public ConstraintItemBinding(View view) {
        Object[] bindings = I1(view, 6, null, sViewsWithIds);
        super(null, view, (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        // All bits set, so the first pass treats every binding as changed.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView.setTag(null);
        K1(view);
        G1();
    }

    @Override
    public final void B1() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bits 1 and 4 both mean the text colour must be reapplied; bit 4 is the one G1 sets.
        if ((5 & dirty) != 0) {
            this.valueView.setTextColor(this.textColor);
        }
    }

    @Override
    public final boolean E1() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void G1() {
        synchronized (this) {
            // Resets to the single bit that forces the colour update in B1.
            this.dirtyFlags = 4L;
        }
        J1();
    }
}
