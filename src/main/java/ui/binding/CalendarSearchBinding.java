/*
 * Binds a layout with a week selector, a compact switch and an included image layout. The
 * constructor maps the views into slots and hands them to CalendarBinding. invalidateAll marks the
 * binding dirty and schedules a rebind. executeBindings then applies fixed colors to the selector
 * and switch, and it always runs the included binding's pending work. Dirty state is one bit mask
 * read and cleared under this object's lock.
 */
package ui.binding;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import app.support.IncludedLayouts;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.customutils.CustomCompactSwitch;

import app.media.BookingComponents;

import androidx.databinding.ViewDataBinding;

public final class CalendarSearchBinding extends CalendarBinding {
    /**
     * Holds a bit mask of pending binding work; any nonzero value means a rebind is due.
     */
    public long mDirtyFlags;
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout maps into 7 view slots.
        sIncludes = new IncludedLayouts(7);
        // The root at slot 0 contains one include: that layout's binding is placed in slot 3.
        sIncludes.setIncludes(0, new String[] { "item_seach_activities" }, new int[] { 3 }, new int[] { 2131558752 });
        sViewsWithIds = new SparseIntArray();
        // These views are mapped into slots 4 to 6 by their ids; this class keeps no field for
        // them.
        sViewsWithIds.put(2131363442, 4);
        sViewsWithIds.put(2131363424, 5);
        sViewsWithIds.put(2131363685, 6);
    }

    public CalendarSearchBinding(View receiver) {
        // mapBindings walks the view tree and returns the 7-element array that the private
        // constructor reads.
        this(receiver, ViewDataBinding.mapBindings(receiver, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings found by mapBindings.
    private CalendarSearchBinding(View receiver, Object[] varArgs) {
        // Slot 2 holds the selector, slot 3 the included binding and slot 1 the switch; the order
        // of arguments follows CalendarBinding's constructor.
        super(null, receiver, (CalendarWeekSelector) varArgs[2], (ShapeImageBinding) varArgs[3], (CustomCompactSwitch) varArgs[1]);
        // Starts with every bit set; invalidateAll below overwrites this with 4.
        this.mDirtyFlags = -1L;
        this.selector.setTag(null);
        if (this.itemBinding != null) {
            // Links the included binding back to this binding as its containing binding.
            this.itemBinding.mContainingBinding = this;
        }
        ((RelativeLayout) varArgs[0]).setTag(null);
        this.compactSwitch.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(receiver);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies the mask and resets it under the lock, so an invalidation arriving during the
        // copy is neither lost nor applied twice.
        long flags = 0L;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Mask 6 tests bits 2 and 4. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // colors are applied on the first pass.
        if ((flags & 6L) != 0L) {
            // Fails fast if the selector is null before calling it.
            Intrinsics.checkNotNullParameter(this.selector, "view");
            this.selector.setCustomColor(0);
            this.selector.refreshTint();
            BookingComponents.setSwitchColor(this.compactSwitch, 0);
        }
        // Runs regardless of the flags above, so the included layout's work is flushed on every
        // pass.
        this.itemBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the included binding also counts as pending here.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    /**
     * Returns false because no observable field is registered, so no change triggers a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the whole mask with 4 instead of ORing it in; this is the bit that
            // executeBindings tests.
            this.mDirtyFlags = 4L;
        }
        // Invalidates the included binding too, so it rebinds along with this one.
        this.itemBinding.invalidateAll();
        this.requestRebind();
    }
}
