/*
 * Binds a scroll-view layout whose coordinator includes a snackbar layout, and keeps the title
 * colour in step with textColor. Views land in an eight-slot array, from mapBindings or from
 * inflate's own lookups, and the private constructor hands the slots to the base class and links
 * the included binding. mDirtyFlags bits are set by invalidateAll and consumed by executeBindings,
 * which also flushes the included binding; hasPendingBindings reports work pending on either side.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;


import app.binding.CustomButtonBinding;

public final class HeaderToolbarBinding extends ToolbarHeaderBinding {
    /**
     * Eight binding slots; the include under slot 1 puts the snackbar_permission binding into slot
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Ids for slots 4 to 7, the same ids inflate looks up by hand.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"snackbar_permission"}, new int[]{3}, new int[]{2131558864});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363448, 4);
        sViewsWithIds.put(2131362614, 5);
        sViewsWithIds.put(2131363469, 6);
        sViewsWithIds.put(2131362068, 7);
    }

    public HeaderToolbarBinding(View root) {
        this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private HeaderToolbarBinding(View root, Object[] bindings) {
        // Slots 2 title, 7 card, 5 header, 3 snackbar binding, 4 toolbar, 6 footer; slots 0 and 1
        // are the root scroll view and the coordinator.
        super(null, root, (TextView) bindings[2], (CardView) bindings[7], (HeaderDoubleText) bindings[5], (CustomButtonBinding) bindings[3], (ToolbarComponent) bindings[4], (TextView) bindings[6]);
        this.titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        // link the included snackbar binding back to this one
        ViewDataBinding included = this.snackbarPermission;
        if (included != null) {
            setContainedBinding(included);
        }
        setRootTag(root);
        // Schedules the first pass; textColor is still 0 at that point unless it was assigned
        // beforehand.
        invalidateAll();
    }

    /**
     * Inflates the Google Fit screen (fragment_solta_nix) and binds its views by id; the snackbar
     * include gets its own binding, so no data binding mapper is needed.
     */
    public static HeaderToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.R.layout.fragment_solta_nix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Filled in the same slot order mapBindings uses, so the private constructor reads both
        // alike.
        Object[] bindings = new Object[8];
        bindings[0] = root;
        bindings[1] = root.findViewById(app.R.id.contentCoordinator);
        bindings[2] = root.findViewById(app.R.id.titleText);
        bindings[3] = new app.binding.ButtonLayoutBinding(root.findViewById(app.R.id.snackbarPermission));
        bindings[4] = root.findViewById(2131363448);
        bindings[5] = root.findViewById(2131362614);
        bindings[6] = root.findViewById(2131363469);
        bindings[7] = root.findViewById(2131362068);
        return new HeaderToolbarBinding(root, bindings);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set afterwards trigger a later pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int textColor = this.textColor;
        // Mask 6 tests bits 0x2 and 0x4; after invalidateAll the flags are 4, and 4 & 6 = 4, so
        // the colour is applied.
        if ((dirtyFlags & 6) != 0) {
            this.titleText.setTextColor(textColor);
        }
        // The included snackbar binding is flushed every pass, whatever the flags are (on itself:
        // its executePendingBindings goes back to this binding, which is executing, and reschedules).
        executeBindingsOn(snackbarPermission);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending bits are replaced by 0x4.
                mDirtyFlags = 0x4L;
        }
        snackbarPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this stays true until both are
        // flushed.
        if (snackbarPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables set by id; textColor is set directly.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is refused; after assigning textColor, call invalidateAll so the next pass
        // applies it.
        return false;
    }

    // No observable fields are registered.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
