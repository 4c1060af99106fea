/*
 * Tints the sort dialog's four order radio buttons and its apply button with one colour.
 * dirtyFlags starts at 1, so the first rebind applies primaryColor, with its default of 0 unless
 * it was set before then.
 */
package shopbindings;

import android.content.res.ColorStateList;
import android.view.View;

/**
 * The SortOptionsBinding of dialog_order_by_shop, with its one variable: primaryColor, which tints
 * the orders' radio buttons and the apply button. Setting bit 1 of dirtyFlags and rebinding
 * applies a new colour.
 */
public class DialogOrderByShopBinding extends SortOptionsBinding {
    public int primaryColor;
    public long dirtyFlags = 1L;

    public DialogOrderByShopBinding(View root) {
        super(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing the flags under the lock keeps a bit set mid-bind for the next
        // pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // One single-colour ColorStateList serves every state of all five views.
            ColorStateList tint = ColorStateList.valueOf(primaryColor);
            priceAscending.setButtonTintList(tint);
            priceDescending.setButtonTintList(tint);
            alphabetical.setButtonTintList(tint);
            alphabeticalInverse.setButtonTintList(tint);
            applyButton.setBackgroundTintList(tint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The colour is set through its field, not as a layout variable.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
