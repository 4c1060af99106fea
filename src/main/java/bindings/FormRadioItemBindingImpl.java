package bindings;

import android.content.res.ColorStateList;
import android.view.View;

import com.zalnerix.questionnaires.R;

/**
 * Tints the option's radio button with the colour. Bit 1 of dirtyFlags marks the colour as changed
 * and not applied yet; it starts set so the first bind applies it.
 */
public class FormRadioItemBindingImpl extends FormRadioItemBinding {
    public int color;
    public long dirtyFlags = 1L;

    public FormRadioItemBindingImpl(View root) {
        super(root, root.findViewById(R.id.itemFormRadiobutton));
        setRootTag(root);
    }

    // Public so the adapter that sets the colour can schedule the rebind.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            itemFormRadiobutton.setButtonTintList(ColorStateList.valueOf(color));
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
