/*
 * Binds a coordinator layout that holds one text view, resolving both from a two-slot array with
 * no id table. On rebind it sets that view's background tint and its text colour, each from its
 * own dirty mask.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.binding.TextBindingBase;

public final class CoordinatorTextBinding extends TextBindingBase {

    public long dirtyFlags;

    public CoordinatorTextBinding(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    private CoordinatorTextBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // Every bit stays set until invalidateAll below replaces the flags with 4.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent invalidation for
            // the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Masks 6 and 5 share bit 4. With dirty 4, as set by invalidateAll, both 4 & 6 and 4 & 5
        // are non-zero, so tint and colour are both applied.
        long textColorDirty = dirty & 6;
        // Background tints are only available from API 21 on.
        if ((dirty & 5) != 0 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            this.textView.setBackgroundTintList(ColorStateList.valueOf(0));
        }
        if (textColorDirty != 0) {
            this.textView.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    // The layout declares no variables the generated code sets by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // No observable fields are registered (local field count 0).
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
