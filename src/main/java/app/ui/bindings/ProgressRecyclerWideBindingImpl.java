/*
 * Binds the wide list layout. The constructor looks up the views and invalidates all bindings, and
 * executeBindings passes mProgress to setProgressTint. Pending work is kept in mDirtyFlags, whose
 * bits are read and cleared under the object's lock.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ScreenComposables;

public final class ProgressRecyclerWideBindingImpl extends ProgressRecyclerWideBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // The layout's views are looked up once and passed on.
    public ProgressRecyclerWideBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ProgressRecyclerWideBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout and slot 1 the progress bar; slots 2 and 3 come
        // from the ids in sViewsWithIds.
        super(null, view, (FrameLayout) bindings[3], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        // -1 is overwritten with 2 by invalidateAll at the end of the constructor, before any
        // binding runs.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a bit that is set during this pass for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mProgress;
        // Mask 3 matches the 2 from invalidateAll. Writing mProgress alone sets no bit, so the new
        // tint appears only on a pass that finds a dirty bit.
        if ((dirtyFlags & 3) != 0) {
            ScreenComposables.setProgressTint(this.progressBar, i);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    // The layout declares no variables the generated code sets by id; the fields are set directly.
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
        sparseIntArray.put(2131363245, 2);
        sViewsWithIds.put(2131362568, 3);
    }
}
