/*
 * Wires RecyclerToolbarBinding to a concrete layout and applies its two int flags to the views.
 * The constructor takes the views from a slot array, clears the tags of the root, button and
 * progress bar, and calls G1, which marks the initial update pending. B1 later takes and clears
 * the pending bits under a lock and updates only the views whose bits are set. E1 reports whether
 * any bit is still pending.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui.ScreenComposables;

public final class RecyclerToolbarBindingImpl extends RecyclerToolbarBinding {
    /**
     * Maps layout view ids to slots 3 to 7 in the bindings array. Slots 0 to 2 (root, submit
     * button, progress bar) are not listed here; the constructor reads them by index.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set, so E1 reports pending work before the first B1.
     */
    public long pendingFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.appBarLayout, 3);
        viewIdIndexMap.put(R.id.toolbar, 4);
        viewIdIndexMap.put(R.id.configFormRecyclerView, 5);
        viewIdIndexMap.put(R.id.toolbarSubtitle, 6);
        viewIdIndexMap.put(R.id.frameContainer, 7);
    }

    public RecyclerToolbarBindingImpl(View view) {
        // 8 is the slot count, one more than the highest index 7 read by the private constructor.
        this(view, N1.e_2.I1(view, 8, null, viewIdIndexMap));
    }

    private RecyclerToolbarBindingImpl(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[1], (FrameLayout) bindings[7], (ProgressBar) bindings[2], (RecyclerView) bindings[5], (ToolbarComponent) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        CustomButton button = (CustomButton) bindings[1];
        FrameLayout container = (FrameLayout) bindings[7];
        LinearLayout toolbarSubtitle = (LinearLayout) bindings[6];
        this.submitButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.K1(view);
        this.G1();
    }

    @Override
    public final void B1() {
        long pendingFlags;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int dirtyFlags = this.dirtyFlags;
        int oldDirtyFlags = this.oldDirtyFlags;
        // Mask 5 tests bits 1 and 4 and pushes dirtyFlags to the button and the progress tint.
        // Mask 6 tests bits 2 and 4 and pushes oldDirtyFlags to the button. After G1 sets 4, both
        // 4 & 5 and 4 & 6 are non-zero, so both branches run; a value of 1 would run only the
        // first.
        if((pendingFlags & 5L) != 0L) {
            x5.f_2.k0(this.submitButton, dirtyFlags);
            ScreenComposables.setProgressTint(this.progressBar, dirtyFlags);
        }
        if((pendingFlags & 6L) != 0L) {
            x5.f_2.l0(this.submitButton, oldDirtyFlags);
        }
    }

    @Override
    public final boolean E1() {
        // Reads pendingFlags under the same lock that B1 and G1 use, and returns false only once
        // every bit is cleared.
        synchronized(this) {
            if(this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void G1() {
        synchronized(this) {
            // Replaces any pending bits with 4, the bit both masks in B1 accept.
            this.pendingFlags = 4L;
        }
        this.J1();
    }
}
