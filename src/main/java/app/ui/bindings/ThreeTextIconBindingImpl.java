/*
 * Binds a row with an icon and three texts. setLevel stores a colour and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings tints the icon with the level when either bit is set. The flags
 * are read and cleared under the object's lock.
 */
package app.ui.bindings;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ThreeTextIconBindingImpl extends ThreeTextIconBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // The layout's views are looked up once and passed on.
    public ThreeTextIconBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ThreeTextIconBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the icon; slots 2 to 5 come from the ids
        // in sViewsWithIds.
        super(null, view, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[5];
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mLevel;
        // Example: after setLevel the flags are 1, 1 & 3 = 1, and on API 21 or later the tint
        // becomes a single-colour list of the level. Below API 21 nothing is applied.
        if ((dirtyFlags & 3) != 0 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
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

    @Override
    public void setLevel(int level) {
        this.mLevel = level;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified before requestRebind schedules executeBindings.
        notifyPropertyChanged(0);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id; the level is set only through setLevel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363619, 2);
        sViewsWithIds.put(2131363620, 3);
        sViewsWithIds.put(2131363621, 4);
        sViewsWithIds.put(2131362595, 5);
    }
}
