package app.binding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ScreenComposables;

import com.zalnerix.common.customutils.CustomButton;

public final class ButtonLayoutBinding extends CustomButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvUpdate, 2);
    }

    public ButtonLayoutBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once in the public constructor
    private ButtonLayoutBinding(View view, Object[] bindings) {
        super(null, view, (CustomButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        button.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Takes and clears the dirty bits under the lock, then applies only the changes those bits
     * call for.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 4 is the full-rebind flag set by invalidateAll, so it is part of both masks: 5 covers
        // bits 1 and 4, and 6 covers bits 2 and 4.
        long j2 = j & 6l;
        if ((j & 5l) != 0) {
            ScreenComposables.updateButtonTint(button);
        }
        // Here j2 is already j & 6, so masking it again with 6 gives the same test.
        if ((j2 & 6) != 0) {
            button.setTextColor(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding fully dirty (bit 4) before requestRebind, so the next executeBindings runs
     * both updates.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // The layout declares no variables set by id.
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
