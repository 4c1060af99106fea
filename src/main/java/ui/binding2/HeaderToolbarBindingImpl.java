/*
 * Binds the weigh screen layout, including an included snackbar layout with its own binding, and
 * applies currentValue as the progress bar tint. The static bind builds the view array by id
 * lookups and passes it to the private constructor. That constructor attaches the included binding
 * as a child, clears tags and invalidates everything. executeBindings consumes the dirty bits
 * under a lock, tints the bar if bit 1 or 2 is set, then runs the child binding;
 * hasPendingBindings and invalidateAll also consult or reset that child.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.ScreenComposables;

import app.binding.CustomButtonBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

public final class HeaderToolbarBindingImpl extends HeaderToolbarBinding {

    /**
     * Six slots, matching the array built in bind and the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayoutBinding = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray idToIndex;

    static {
        // The include under the root (index 0) goes into slot 2, the slot the constructor reads as
        // contentBinding.
        includedLayoutBinding.setIncludes(0, new String[]{"snackbar_permission"}, new int[]{2}, new int[]{R.layout.snackbar_permission});
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 3);
        idToIndex.put(R.id.header, 4);
        idToIndex.put(R.id.sticky_back_button, 5);
    }

    public long pendingFlags = -1L;

    public HeaderToolbarBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, HeaderToolbarBindingImpl.includedLayoutBinding, HeaderToolbarBindingImpl.idToIndex));
    }

    /**
     * Binds a layout without data-binding tags (fragment_weigh) by its views' ids; the snackbar
     * include gets its own binding, so no data binding mapper is needed.
     */
    static HeaderToolbarBindingImpl bind(View root) {
        // Array order must match the constructor's casts: 0 root, 1 progress bar, 2 wrapped
        // snackbar, 3 toolbar, 4 header, 5 back button. A view slot holds null when its id is
        // absent from the layout.
        return new HeaderToolbarBindingImpl(root, new Object[]{root, root.findViewById(R.id.progressBar),
                new app.binding.ButtonLayoutBinding(root.findViewById(R.id.snackbarPermission)), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.header), root.findViewById(R.id.sticky_back_button)});
    }

    private HeaderToolbarBindingImpl(View view, Object[] objArr) {

        super(null, view, (HeaderDoubleText) objArr[4], (ProgressBar) objArr[1], (CustomButtonBinding) objArr[2], (ToolbarComponent) objArr[3]);
        AppCompatImageView stickyBackButton = (AppCompatImageView) objArr[5];
        ((CoordinatorLayout) objArr[0]).setTag(null);
        progressBar.setTag(null);

        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        ViewDataBinding customButtonBinding = this.contentBinding;
        if (customButtonBinding != null) {
            setContainedBinding(customButtonBinding);
        }

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        int progress = this.currentValue;
        // Mask 6 tests bits 1 and 2. invalidateAll sets 4, so the first pass after it tints the
        // bar, while a flag of 1 alone would not.
        long progressFlag = flag & 6L;
        if (progressFlag != 0L) {
            ScreenComposables.setProgressTint(this.progressBar, progress);
        }
        // Runs after this binding's own update so the snackbar's pending changes are applied in
        // the same pass.
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        // The child's pending work counts as this binding's too, so a scheduler asking this
        // binding does not skip it.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x4L;
        }
        // The child is invalidated first so that the rebind requested next covers it.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    // The layout declares no variables set by id; currentValue is set directly.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // No observable fields are registered.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
