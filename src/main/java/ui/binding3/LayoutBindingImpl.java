/*
 * View binding for a layout with two text views in slots 1 and 2. It builds its views array from
 * the inflated root and tracks pending work in a dirty-flag long. invalidateAll marks the binding
 * dirty and asks for a rebind; executeBindings later consumes the flags and sets both text colours
 * to 0.
 */
package ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DataBindingBase;

public final class LayoutBindingImpl extends BindingBase {
    /**
     * Puts three view ids into slots 3, 4 and 5 of the six-slot array that mapBindings fills; the
     * constructor reads those slots back.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362330, 3);
        sViewsWithIds.put(2131362329, 4);
        sViewsWithIds.put(2131362890, 5);
    }

    public LayoutBindingImpl(final View view) {
        this(view, DataBindingBase.mapBindings(view, 6, null, sViewsWithIds));
    }

    private LayoutBindingImpl(final View view, final Object[] bindings) {
        // Slot 2 becomes the button and slot 1 the label in the superclass; slot 0 is the
        // ConstraintLayout root.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        final TextView buttonView = (TextView) bindings[2];
        final TextView labelView = (TextView) bindings[1];
        final TextView extraText = (TextView) bindings[4];
        final TextView headerText = (TextView) bindings[3];
        final LinearLayout contentLayout = (LinearLayout) bindings[5];
        this.button.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are read and cleared together under the lock, so a flag set by invalidateAll
        // from another thread between the read and the clear cannot be lost.
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers bits 0 and 1. invalidateAll sets 0x2, so 2 & 3 = 2 and the colours are
        // applied; a zero snapshot skips them.
        if ((dirtyFlags2 & 3L) != 0L) {
            this.button.setTextColor(0);
            this.label.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the initial -1 with bit 1 alone, and bit 1 is the bit
            // executeBindings checks.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
