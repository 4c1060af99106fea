/*
 * Binds the chart block. The constructor looks up the views, and setLevel stores a level that
 * executeBindings turns into the indicator and text colours of the tabs. Bit 1 (level changed) and
 * bit 2 (everything invalid) are kept in mDirtyFlags under the object's lock.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.charts.LineChartExt;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import app.ui.ScreenComposables;

public final class ChartTabsBindingImpl extends ChartTabsBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // The layout's views are looked up once and passed on.
    public ChartTabsBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ChartTabsBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 1 the TabLayout; slots 2 to 5 come from the ids
        // in sViewsWithIds.
        super(null, view, (HeaderAssistant) bindings[2], (LineChartExt) bindings[5], (TabLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.tabs.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /** Sets the tabs' colour and rebinds; bit 1 marks the level as changed. */
    public void setLevel(Integer level) {
        // The Integer is unboxed into an int field, so a null argument throws a
        // NullPointerException before any flag is set.
        this.mLevel = level;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // notifyChange tells the binding's observers, then requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mLevel;
        // Mask 3 accepts either bit. After setLevel the flags hold 1 and after invalidateAll they
        // hold 2; both run the two colour helpers with the current level.
        if ((dirtyFlags & 3) != 0) {
            ScreenComposables.setTabIndicatorColor(this.tabs, i);
            ScreenComposables.applyTabTextColor(this.tabs, i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone still passes the mask 3 check, so a full invalidation reapplies the
            // current level.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // The layout declares no variables the generated code sets by id; mLevel is set directly.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // No observable fields are registered (local field count 0).
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362608, 2);
        sViewsWithIds.put(2131363593, 3);
        sViewsWithIds.put(2131363592, 4);
        sViewsWithIds.put(2131362881, 5);
    }
}
