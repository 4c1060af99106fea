/*
 * Binds SwitchToolbarBinding to a 10-slot layout and pushes dirtyFlags to the progress bar tint
 * and the switch. Construction reads the views by slot, clears the tags of the root
 * RelativeLayout, progress bar and switch, and calls G1. B1 takes the pending bits under a lock
 * and updates both views when bit 1 or bit 2 is set.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnerix.R;
import com.zalnerix.common.customutils.CustomCompactSwitch;
import com.zalnerix.common.ui.ToolbarComponent;

import app.ui.ScreenComposables;

public final class SwitchToolbarBindingImpl extends SwitchToolbarBinding {
    /**
     * Maps view ids to slots 3 to 9. The root, switch and progress bar sit at 0, 2 and 1
     * respectively and are read by index.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * Starts as all ones, so E1 reports pending work before the first bind.
     */
    public long pendingFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.appBarLayout, 3);
        viewIdIndexMap.put(R.id.toolbar, 4);
        viewIdIndexMap.put(R.id.toolbarLayout, 5);
        viewIdIndexMap.put(R.id.toolbarTitle, 6);
        viewIdIndexMap.put(R.id.toolbarSub, 7);
        viewIdIndexMap.put(R.id.titleDescription, 8);
        viewIdIndexMap.put(R.id.frameContainer, 9);
    }

    public SwitchToolbarBindingImpl(View view) {
        // 10 slots cover indexes 0 to 9.
        this(view, N1.e_2.I1(view, 10, null, viewIdIndexMap));
    }

    private SwitchToolbarBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[9], (ProgressBar) bindings[2], (CustomCompactSwitch) bindings[1], (ToolbarComponent) bindings[4]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        FrameLayout frameContainer = (FrameLayout) bindings[9];
        LinearLayout toolbarLayout = (LinearLayout) bindings[5];
        ProgressBar bar = (ProgressBar) bindings[2];
        CustomCompactSwitch compactSwitchView = (CustomCompactSwitch) bindings[1];
        ToolbarComponent toolbarComponent = (ToolbarComponent) bindings[4];
        AppCompatTextView toolbarSub = (AppCompatTextView) bindings[7];
        TextView toolbarTitle = (TextView) bindings[6];
        AppCompatTextView titleDescription = (AppCompatTextView) bindings[8];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.compactSwitch.setTag(null);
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
        // Mask 3 covers both bits this class uses. G1 sets 2, so 2 & 3 = 2 and both views are
        // updated. Unlike the other two implementations there is a single branch and no
        // oldDirtyFlags.
        if((pendingFlags & 3L) != 0L) {
            ScreenComposables.setProgressTint(this.progressBar, dirtyFlags);
            app.media.B_2.O0(this.compactSwitch, dirtyFlags);
        }
    }

    @Override
    public final boolean E1() {
        // Checks under the shared lock; returns true until B1 consumes the bits.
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
            // Sets 2, a bit that B1's mask 3 accepts.
            this.pendingFlags = 2L;
        }
        this.J1();
    }
}
