package app.ui.bindings;

import android.content.res.ColorStateList;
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
        this(view, N1.e_2.I1(view, 4, null, sViewsWithIds));
    }

    private IconTextBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        K1(view);
        G1();
    }

    @Override
    public void B1() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during this rebind
            // is not lost.
            this.mDirtyFlags = 0;
        }
        int i = this.mTint;
        // The tint is set only when the stored version value is at least 21, the level at which
        // setImageTintList is available.
        if ((dirtyFlags & 3) != 0 && N1.e_2.l >= 21) {
            this.iconView.setImageTintList(ColorStateList.valueOf(i));
        }
    }

    @Override
    public boolean E1() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void G1() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        J1();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363706, 2);
        sViewsWithIds.put(2131363707, 3);
    }
}
