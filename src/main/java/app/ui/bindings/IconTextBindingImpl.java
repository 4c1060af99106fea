package app.ui.bindings;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Tints the icon from mTint; bit 1 marks the tint as changed and bit 2 requests a full rebind.
 */
public final class IconTextBindingImpl extends IconTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // The layout's views are looked up once and passed on.
    public IconTextBindingImpl(View view) {
        // 4 is the number of bound views: the root, the icon and two texts.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private IconTextBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /** Sets the icon's tint and rebinds; bit 1 marks the tint as changed. */
    public void setTint(int tint) {
        this.mTint = tint;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during this rebind
            // is not lost.
            this.mDirtyFlags = 0;
        }
        int i = this.mTint;
        // The tint is set only from API level 21, where setImageTintList is available.
        if ((dirtyFlags & 3) != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.iconView.setImageTintList(ColorStateList.valueOf(i));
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

    // The layout declares no variables set by id; mTint is set through setTint.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // No observable fields are registered.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363706, 2);
        sViewsWithIds.put(2131363707, 3);
    }
}
