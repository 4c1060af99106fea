/*
 * Binds a form layout that contains a shapeable image view. The constructor maps 7 view slots,
 * keeps the image view from slot 1, clears its tags and schedules a first bind. executeBindings
 * sets the image tint when the dirty mask calls for it. The binding declares no variables and
 * observes no fields.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextInputFormBinding extends ShapeImageBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps these ids into slots 2 to 6; this class keeps no field for them.
        sViewsWithIds.put(2131362934, 2);
        sViewsWithIds.put(2131362440, 3);
        sViewsWithIds.put(2131362439, 4);
        sViewsWithIds.put(2131362110, 5);
        sViewsWithIds.put(2131362595, 6);
    }

    public TextInputFormBinding(View receiver) {
        // mapBindings is given an explicit null binding component, 7 slots and no includes.
        this(receiver, ViewDataBinding.mapBindings((DataBindingComponent) null, receiver, 7, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed as in sViewsWithIds.
    private TextInputFormBinding(View receiver, Object[] varArgs) {
        // Slot 1 holds the image view that ShapeImageBinding stores as imageView.
        super(null, receiver, (ShapeableImageView) varArgs[1]);
        // Starts fully dirty; invalidateAll then narrows the mask to 2.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) varArgs[0]).setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(receiver);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        // Takes the pending mask and clears it under the lock, so work is neither lost nor
        // repeated.
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Mask 3 catches bit 2 set by invalidateAll, since 2 & 3 = 2.
        if ((flags & 3L) != 0L){
            // setImageTintList exists only from API 21 (Lollipop); on older devices no tint is
            // set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // ColorStateList.valueOf(0) tints with color int 0, which has zero alpha.
                this.imageView.setImageTintList(ColorStateList.valueOf(0));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with the bit tested in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because the layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so field changes never request a rebind.
        return false;
    }
}
