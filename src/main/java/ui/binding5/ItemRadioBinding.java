/*
 * Data binding for a radio item. It maps the inflated view tree into slots once, passes the frame
 * and the radio button to the base binding, and tints the radio button with the inherited color.
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings then takes and
 * clears the dirty bits under the lock, and it applies the tint when bit 0 or bit 1 is set. No
 * variables or observable fields are bound.
 */
package ui.binding5;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ItemRadioBaseBinding;

public final class ItemRadioBinding extends ItemRadioBaseBinding {

    /**
     * Maps two view ids to binding slots 2 and 3 of the four slots that mapBindings fills.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362890, 2);
        viewIndexMap.put(2131362688, 3);
    }

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll overwrites it with
     * 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemRadioBinding(View view) {
        this(view, ViewDataBinding.mapBindings((DataBindingComponent) null, view, 4, null, viewIndexMap));
    }

    // Receives the views mapped once from the root so they can be passed on to the super constructor.
    private ItemRadioBinding(View view, Object[] bindings) {
        // mapBindings has filled four slots: slot 3 holds the FrameLayout, slot 1 the radio button
        // and slot 0 the root ConstraintLayout.
        super(null, view, (FrameLayout) bindings[3], (RadioButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a concurrent
            // invalidateAll either lands in this pass or triggers the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int color = this.color;
        // invalidateAll sets 0x2, and 0x2 & 0x3 is nonzero, so every full invalidation reapplies
        // the tint.
        if ((dirtyFlags & 0x3L) != 0) {
            // setButtonTintList exists only from API 21, so older devices keep the default button
            // tint.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.radioButton.setButtonTintList(ColorStateList.valueOf(color));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The colour is set as a field; there is no BR id to set it by.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
