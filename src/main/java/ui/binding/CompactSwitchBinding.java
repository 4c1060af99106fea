/*
 * Binds a layout holding a compact switch and a text view. The constructor maps them into 3 slots
 * and passes the switch and the text to LayoutEntry. invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then applies a fixed switch color when that bit is present. The mask is
 * read and cleared under this object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomCompactSwitch;

import app.media.BookingComponents;

import androidx.databinding.ViewDataBinding;

public final class CompactSwitchBinding extends LayoutEntry {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only this id is mapped into a slot, slot 2.
        sViewsWithIds.put(2131363424, 2);
    }

    public CompactSwitchBinding(View receiver) {
        // mapBindings fills a 3-slot array from the view tree; this layout has no includes, so
        // null is passed.
        this(receiver, ViewDataBinding.mapBindings(receiver, 3, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private CompactSwitchBinding(View receiver, Object[] varArgs) {
        // Slot 1 supplies the switch and slot 2 the TextView; the switch is later read back
        // through the inherited content field.
        super(null, receiver, (CustomCompactSwitch) varArgs[1], (TextView) varArgs[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) varArgs[0]).setTag(null);
        ((CustomCompactSwitch) this.content).setTag(null);
        setRootTag(receiver);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // Takes the mask and resets it atomically with respect to invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Mask 3 covers bits 1 and 2. invalidateAll sets 2, and 2 & 3 = 2, so the color runs on
        // that pass.
        if ((flags & 3L) != 0L) {

            BookingComponents.setSwitchColor((CustomCompactSwitch) this.content, 0);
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
            // Sets the bit that executeBindings tests, overwriting the constructor's -1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
