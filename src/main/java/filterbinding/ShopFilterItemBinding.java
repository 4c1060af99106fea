/*
 * Binds one filter row made of a radio button and a text input, tinting the radio button with the
 * inherited tintColor. Construction resolves the four views through mapBindings, and init then
 * narrows the dirty flags to bit 2 and requests a rebind. executeBindings takes and clears the
 * flags under the object's lock, and it applies the tint when bit 1 or bit 2 is set.
 */
package filterbinding;

import bindingcore.BindingBase;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ShopFilterItemBinding extends BaseFilterItemBinding {
    public long dirtyFlags;

    /**
     * Maps the two input view ids to slots 2 and 3 of the four-slot array; slots 0 and 1 hold the
     * root layout and the radio button.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.inputLayout, 2);
        viewIdIndexes.put(R.id.inputEditText, 3);
    }

    public ShopFilterItemBinding(View view) {
        this(view, BindingBase.mapBindings(view, 4, null, viewIdIndexes));
    }

    private ShopFilterItemBinding(View view, Object[] mapBindings) {
        super(null, view, (RadioButton) mapBindings[1], (TextInputEditText) mapBindings[3], (TextInputLayout) mapBindings[2]);
        this.dirtyFlags = -1L;

        ((LinearLayout) mapBindings[0]).setTag(null);
        this.radioButton.setTag(null);

        setRootTag(view);
        this.init();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int i = this.tintColor;
        // setButtonTintList exists only from API 21, so older versions keep the default tint.
        // After init the flags are 2, and 2 & 3 is nonzero, so the first rebind applies the
        // colour.
        if ((j & 3L) != 0 && BindingBase.SDK_INT >= 21) {
            this.radioButton.setButtonTintList(ColorStateList.valueOf(i));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables, so every set request is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void init() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
