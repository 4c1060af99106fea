/*
 * Binds the button card: the constructor looks up its views, and executeBindings pushes mTextColor
 * and mButtonColor to them. Pending work is kept as bits in mDirtyFlags, which are read and
 * cleared under the object's lock.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.BindingAdapters;

import com.zalnerix.common.customutils.CustomButton;

public final class ButtonCardBindingImpl extends ButtonCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // The layout's views are looked up once and passed on.
    public ButtonCardBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ButtonCardBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[3], (TextView) bindings[2], (CustomButton) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 4
        // before any binding runs.
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.buttonView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a bit set while this method runs is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mTextColor;
        int buttonColor = this.mButtonColor;
        long buttonColorFlags = dirtyFlags & 6;
        // Mask 5 covers bits 1 and 4. Example: after invalidateAll the flags are 4, 4 & 5 = 4, so
        // the text colour goes to both the title and the button.
        if ((dirtyFlags & 5) != 0) {
            this.titleView.setTextColor(i);
            BindingAdapters.setCustomButtonTextColor(this.buttonView, i);
        }
        // Mask 6 covers bits 2 and 4, so after invalidateAll, 4 & 6 = 4 and the button colour is
        // applied as well.
        if (buttonColorFlags != 0) {
            BindingAdapters.setCustomButtonColor(this.buttonView, buttonColor);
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
            // 4 is the one bit shared by masks 5 and 6, so a full invalidation reapplies both
            // colours.
            this.mDirtyFlags = 4;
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
        sparseIntArray.put(2131362184, 3);
        sViewsWithIds.put(2131363775, 4);
        sViewsWithIds.put(2131363774, 5);
    }
}
